package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Groupie's section: an optional header, its groups and an optional footer.
 */
public class Section implements Group {
    private Group header;
    private Group footer;
    private final List<Group> children = new ArrayList<>();
    private Runnable observer;

    public void setHeader(Group header) {
        // A replaced header keeps its observer here; Groupie unregisters the old header.
        this.header = header;
        header.setParentObserver(this::notifyChanged);
        notifyChanged();
    }

    public void setFooter(Group footer) {
        this.footer = footer;
        footer.setParentObserver(this::notifyChanged);
        notifyChanged();
    }

    public void add(Group group) {
        add(children.size(), group);
    }

    public void add(int index, Group group) {
        children.add(index, group);
        group.setParentObserver(this::notifyChanged);
        notifyChanged();
    }

    private List<Group> groups() {
        List<Group> all = new ArrayList<>();
        if (header != null)
            all.add(header);
        all.addAll(children);
        if (footer != null)
            all.add(footer);
        return all;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups())
            count += group.getItemCount();
        return count;
    }

    @Override
    public Item<?> getItem(int position) {
        for (Group group : groups()) {
            if (position < group.getItemCount())
                return group.getItem(position);
            position -= group.getItemCount();
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public void setParentObserver(Runnable observer) {
        this.observer = observer;
    }

    private void notifyChanged() {
        if (observer != null)
            observer.run();
    }
}
