package com.zensaza.avatarmaker.ui.base.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.Item;
import com.xwray.groupie.OnItemClickListener;
import com.xwray.groupie.Section;
import com.zensaza.avatarmaker.ui.template.item.LoadMoreItem;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A list read from the server a page at a time: its items, then a footer that asks for the next
 * page when it shows. The cursor is the last item's id; a page of fewer than ten is the last.
 */
public class PagedList<T> {
    private final CompositeDisposable disposables;
    private final Function<String, Single<List<T>>> pages;
    private final Function<T, Item<?>> toItem;
    private final Function<T, String> idOf;
    private final Consumer<List<T>> onFirstPage;
    private Section section;
    private LoadMoreItem loadMoreItem;
    /**
     * A null cursor means the next load is the first page.
     */
    private String pageAfter;

    /** onFirstPage hears of the first page, before its items show. */
    public PagedList(CompositeDisposable disposables, Function<String, Single<List<T>>> pages,
                     Function<T, Item<?>> toItem, Function<T, String> idOf, Consumer<List<T>> onFirstPage) {
        this.disposables = disposables;
        this.pages = pages;
        this.toItem = toItem;
        this.idOf = idOf;
        this.onFirstPage = onFirstPage;
    }

    /** The list with pull to refresh: a pull starts again from the first page. */
    public void show(SwipeRefreshLayout ptr, RecyclerView list, OnItemClickListener onItemClick) {
        ptr.setOnRefreshListener(() -> {
            // The spinner stops at once, and reset() below starts over with an empty list.
            ptr.setRefreshing(false);
            reset(list, onItemClick);
        });
        reset(list, onItemClick);
    }

    /** An empty two-column grid in the view, whose footer asks for the first page once it shows. */
    public void reset(RecyclerView list, OnItemClickListener onItemClick) {
        // This clears every subscription in the set passed in, so pages still loading from before
        // the reset are never added.
        disposables.clear();
        list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // A null cursor makes the next load the first page again, so onFirstPage hears it once
        // more.
        pageAfter = null;
        GroupieAdapter adapter = new GroupieAdapter();
        adapter.setOnItemClickListener(onItemClick);
        section = new Section();
        // load runs only when this footer shows; nothing else asks for a page.
        loadMoreItem = new LoadMoreItem(this::load);
        section.setFooter(loadMoreItem);
        adapter.add(section);
        list.setAdapter(adapter);
    }

    private void load() {
        disposables.add(pages.apply(pageAfter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    // onFirstPage runs only while the cursor is still null, before the page's
                    // items are added.
                    if (pageAfter == null)
                        onFirstPage.accept(page);
                    for (T t : page)
                        section.add(toItem.apply(t));
                    // An empty page leaves the cursor as it was.
                    if (!page.isEmpty())
                        pageAfter = idOf.apply(page.get(page.size() - 1));
                    // A page of 10 keeps the footer asking, while 9 ends the list. A last page of
                    // exactly 10 therefore costs one more request, which comes back empty and ends
                    // the list.
                    loadMoreItem.setLoadState(page.size() < 10 ? LoadState.COMPLETED : LoadState.INITIAL);
                }, throwable -> loadMoreItem.setLoadState(LoadState.FAILED)));
    }
}
