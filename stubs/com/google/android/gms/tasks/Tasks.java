package com.google.android.gms.tasks;

/** Stand-in for Play services' Tasks: completed tasks. */
public final class Tasks {
    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> T await(Task<T> task) throws java.util.concurrent.ExecutionException {
        // No main-thread check, unlike Play services, which throws there.
        if (!task.isSuccessful())
            throw new java.util.concurrent.ExecutionException(task.getException());
        return task.getResult();
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e);
    }
}
