/*
 * Renders the app's Theme under Robolectric, copies the values it provides into local variables
 * from inside its content, and asserts them once composition has settled. One test covers the
 * colour scheme, typography, status and navigation bar colours, the Material palette and the
 * ripple theme. Another checks that reading ThemeValues.colorScheme with no Theme around it fails.
 * A third checks that ThemedContent nested in Theme gives Stripe UI its own primary colour and
 * corner radius. The file-wide suppression lets the test use LocalRippleTheme and RippleTheme,
 * which Compose Material deprecates at error level.
 */
@file:Suppress("DEPRECATION_ERROR")

package theme

import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.theme.ColorScheme
import app.theme.ThemeValues
import app.theme.ThemedContent
import app.theme.Typography
import com.stripe.android.uicore.stripeShapes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun themeProvidesSchemeTypographyBarsPaletteAndRipple() {
        // Each captured value starts as null or Unspecified, so a value that composition never
        // writes fails its assertion instead of passing by default.
        var scheme: ColorScheme? = null
        var appColors: ColorScheme? = null
        var typography: Typography? = null
        var materialPrimary = Color.Unspecified
        var materialSecondary = Color.Unspecified
        var rippleColor = Color.Unspecified
        var rippleAlpha: RippleAlpha? = null
        var expectedAlpha: RippleAlpha? = null
        rule.setContent {
            Theme {
                scheme = ThemeValues.colorScheme
                appColors = MaterialTheme.appColors
                typography = ThemeValues.typography
                materialPrimary = MaterialTheme.colors.primary
                // materialSecondary holds colors.surface, not colors.secondary; the assertion
                // below expects LightGray for both.
                materialSecondary = MaterialTheme.colors.surface
                rippleColor = LocalRippleTheme.current.defaultColor()
                rippleAlpha = LocalRippleTheme.current.rippleAlpha()
                // The expected ripple values are built from AppColors.onSecondary as the content
                // colour with lightTheme true. The test therefore expects the theme's ripple to
                // follow onSecondary in light mode.
                expectedAlpha = RippleTheme.defaultRippleAlpha(AppColors.onSecondary, true)
            }
        }
        // Waits until composition and its effects have run, so the captured variables and the
        // window bar colours are current before they are read.
        rule.waitForIdle()

        assertEquals(AppColors, scheme)
        assertEquals(AppColors, appColors)
        assertNotNull(typography)
        // Both system bars are expected to take AppColors.media, converted to an ARGB int to
        // compare with the window's value.
        assertEquals(AppColors.media.toArgb(), rule.activity.window.statusBarColor)
        assertEquals(AppColors.media.toArgb(), rule.activity.window.navigationBarColor)
        assertEquals(Color.LightGray, materialPrimary)
        assertEquals(Color.LightGray, materialSecondary)
        assertEquals(RippleTheme.defaultRippleColor(AppColors.onSecondary, true), rippleColor)
        assertEquals(expectedAlpha, rippleAlpha)
    }

    @Test
    fun colorSchemeOutsideThemeFails() {
        // No Theme provides the scheme here, so reading it throws while setContent composes, and
        // the IllegalStateException comes out of setContent.
        assertThrows(IllegalStateException::class.java) {
            rule.setContent { ThemeValues.colorScheme }
        }
    }

    @Test
    fun themedContentUsesStripeThemeWithOnLivePrimaryAndRadiusNine() {
        var primary = Color.Unspecified
        var radius = 0f
        rule.setContent {
            Theme {
                ThemedContent {
                    primary = MaterialTheme.colors.primary
                    radius = MaterialTheme.stripeShapes.cornerRadius
                }
            }
        }
        rule.waitForIdle()

        // Inside ThemedContent the Material primary becomes AppColors.onLive rather than the
        // LightGray the outer Theme gives, and the Stripe corner radius is 9.
        assertEquals(AppColors.onLive, primary)
        assertEquals(9.0f, radius)
    }
}
