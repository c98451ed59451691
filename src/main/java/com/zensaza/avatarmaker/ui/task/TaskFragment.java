package com.zensaza.avatarmaker.ui.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolin.common.utils.TaskHelper;
import com.zensaza.avatarmaker.R;
import com.zensaza.avatarmaker.ads.AdManager;
import com.zensaza.avatarmaker.ads.AdPos;
import com.zensaza.avatarmaker.ads.base.AdConfig;
import com.zensaza.avatarmaker.ads.base.AdRender;
import com.zensaza.avatarmaker.ads.listener.IAdActionListener;
import com.zensaza.avatarmaker.ads.listener.impl.SimpleAdListener;
import com.zensaza.avatarmaker.ads.pojo.AdInfo;
import com.zensaza.avatarmaker.ads.pojo.AdWrapper;
import com.zensaza.avatarmaker.data.db.entity.Task;
import com.zensaza.avatarmaker.databinding.FragmentTaskBinding;
import com.zensaza.avatarmaker.ui.base.BaseFragment;
import com.zensaza.avatarmaker.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Bonus tab: the reward tasks with their coins and states; a completed task's button claims
 * its coins, and the watch-ad task's button shows the task ad while it can still be done.
 */
public class TaskFragment extends BaseFragment {
    private FragmentTaskBinding binding;
    private TaskViewModel taskViewModel;
    private final TaskAdapter adapter = new TaskAdapter();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTaskBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        taskViewModel = new ViewModelProvider(requireActivity()).get(TaskViewModel.class);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(adapter);
        taskViewModel.getAllTasks().observe(getViewLifecycleOwner(), tasks -> {
            adapter.setTasks(tasks);
            // Claiming changes the coins, so the coin view refreshes with every task update.
            binding.userCoinsView.refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coins may have been spent elsewhere meanwhile.
        binding.userCoinsView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is a field that captures this fragment. Unregistering it here stops later
        // ad events from reaching a destroyed fragment.
        AdManager.getInstance().unregistListner(taskAdListener);
    }

    /** The task ad: each one watched to its close counts once towards the watch-ad task. */
    private void watchAd() {
        // Drops any registration from an earlier tap before the new load registers the listener
        // again.
        AdManager.getInstance().unregistListner(taskAdListener);
        AdManager.getInstance().startLoad(AdConfig.getAdInfo(AdPos.TASK_AD), taskAdListener);
    }

    private final SimpleAdListener taskAdListener = new SimpleAdListener() {
        @Override
        public void onAdLoadSucc(AdInfo adInfo, AdWrapper adWrapper, boolean isPreload) {
            // Moves to the UI thread. The activity may be gone by the time this runs, and then
            // nothing is rendered.
            TaskHelper.execUI(() -> {
                if (getActivity() != null)
                    AdRender.render(getActivity(), adWrapper, adWrapper.getAdId());
            }, 0);
        }

        @Override
        public void onAdExtraEvent(AdWrapper adWrapper, int event, Map<String, Object> extra) {
            if (event == IAdActionListener.EVENT_CLOSED) {
                // Unregistered before counting, so any later event from the same ad does not count
                // it again.
                AdManager.getInstance().unregistListner(taskAdListener);
                TaskTrigger.onComplete("watchAd");
            }
        }
    };

    /**
     * Buttons call this only for COMPLETED tasks, and the view model checks the state again.
     */
    private void claim(Task task) {
        taskViewModel.claim(task);
        ToastHelper.showShortToast(getString(R.string.got_coins_message, task.coins));
    }

    /** The task's title, from the string named after its key (task_create_avatar), else the key. */
    private String titleOf(String key) {
        // Turns a camelCase key into a resource name, e.g. "watchAd" becomes "task_watch_ad".
        // getIdentifier returns 0 when there is no such string, and the key itself is shown.
        int id = getResources().getIdentifier("task_" + key.replaceAll("([A-Z])", "_$1").toLowerCase(), "string", requireContext().getPackageName());
        return id == 0 ? key : getString(id);
    }

    private class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Task> tasks = new ArrayList<>();

        void setTasks(List<Task> tasks) {
            // The tasks are copied into the adapter's own list, so later changes to the list
            // passed in do not change what is shown.
            this.tasks.clear();
            this.tasks.addAll(tasks);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Task task = tasks.get(position);
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(R.id.title)).setText(titleOf(task.key));
            ((TextView) itemView.findViewById(R.id.coins)).setText("+" + task.coins);
            TextView stateButton = itemView.findViewById(R.id.state_button);
            Task.State state = task.getState();
            stateButton.setText(state == Task.State.COMPLETED ? R.string.task_state_completed
                    : state == Task.State.CLAIMED ? R.string.task_state_earned : R.string.task_state_initial);
            // While unfinished, only the watch-ad task is tappable, and only to show the ad. Every
            // other button is enabled only when COMPLETED, to claim.
            boolean watchAd = "watchAd".equals(task.key) && state == Task.State.UNFINISHED;
            stateButton.setEnabled(state == Task.State.COMPLETED || watchAd);
            // Disabled buttons are dimmed to half opacity.
            stateButton.setAlpha(stateButton.isEnabled() ? 1f : 0.5f);
            stateButton.setOnClickListener(v -> {
                if (watchAd)
                    watchAd();
                else
                    claim(task);
            });
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }
    }
}
