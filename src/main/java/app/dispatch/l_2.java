package app.dispatch;

// A value a RunnableTask of kind 6 is built with.
public final class l_2 {
}
