package com.zensaza.avatarmaker.ui.task;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.zensaza.avatarmaker.data.db.AppDatabase;
import com.zensaza.avatarmaker.data.db.TaskDao;
import com.zensaza.avatarmaker.data.db.entity.Task;
import com.zensaza.avatarmaker.data.repository.UserRepository;
import com.zensaza.avatarmaker.utils.AppPrefs;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The reward tasks, whether there are coins to claim, and the claim.
 */
public class TaskViewModel extends ViewModel {
    private final TaskDao taskDao = AppDatabase.getInstance().taskDao();
    private final LiveData<List<Task>> allTasks = taskDao.getAllTasks();
    /**
     * Recomputed on every change to the task list. It is true when any task has coins waiting to
     * be claimed.
     */
    private final LiveData<Boolean> collectCoins = Transformations.map(allTasks,
            tasks -> tasks.stream().anyMatch(task -> task.getState() == Task.State.COMPLETED));

    public LiveData<List<Task>> getAllTasks() {
        return allTasks;
    }

    /** True while a task is COMPLETED. */
    public LiveData<Boolean> getCollectCoins() {
        return collectCoins;
    }

    /**
     * Adds a COMPLETED task's coins, syncs them to the server in the background (a failure is
     * ignored) and counts the claim.
     */
    public void claim(Task task) {
        // Repeated taps are harmless: a task that is not COMPLETED pays nothing.
        if (task.getState() != Task.State.COMPLETED) {
            return;
        }
        // Coins are added locally first and kept even if the server call fails.
        AppPrefs.addUserCoins(task.coins);
        UserRepository.getInstance().gameOperation("task_" + task.key, task.coins)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                }, e -> {
                });
        // The claim is counted and saved only after the coins have been added.
        task.claimed++;
        taskDao.update(task);
    }
}
