/*
 * Two static fields, each created once when the class loads.
 */
package app.tasks;

import g.v_2;

public abstract class TaskExecutors {

    public static final L1.f_2 executor = new L1.f_2(2);
    public static final v_2 mainExecutor = new v_2(3);
}
