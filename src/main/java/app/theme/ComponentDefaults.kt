package app.theme

import androidx.compose.runtime.Composable
import f1.d0_2
import i0.d1_2
import m0.f_2
import m0.o_2

internal object ComponentDefaults : o_2 {

    @Composable
    override fun a(): f_2 = o_2.a.a(
        AppTheme.colors.tone11,
        d1_2.a.a().o()
    )

    @Composable
    override fun b(): d0_2 {
        // tone11 feeds both a() and b(), so both overrides follow the same scheme color.
        val appearance = AppTheme.colors.tone11
        val workModeIndicatorState = d1_2.a.a()
        return o_2.a.b(appearance, workModeIndicatorState.o())
    }
}
