/*
 * Abstracts running a value-producing Task, with execute returning a result of the task's type.
 */
package app.util;

public interface TaskExecutor {

    interface Task<T> {

        T get();
    }

    <TT> TT execute(Task<TT> task);
}
