// Stand-in for the quantum mvc library's DataModel: a list of data that loads itself and tells its listeners.
package com.quantum.mvc.model;

import java.util.ArrayList;
import java.util.List;

public abstract class DataModel<T> {

    public interface OnLoadFinishedListener {
        void onLoadFinished();
    }

    protected final List<T> dataList = new ArrayList<T>();
    protected long lastLoadTime;
    private final List<OnLoadFinishedListener> listeners = new ArrayList<OnLoadFinishedListener>();

    public abstract void load();

    public abstract boolean isExpired();

    public abstract boolean isLoading();

    public void preload() {
        if (isExpired()) {
            load();
        }
    }

    public List<T> getData() {
        return dataList;
    }

    public void setData(List<T> data) {
        dataList.clear();
        dataList.addAll(data);
        notifyLoadFinished();
    }

    public void notifyLoadFinished() {
        for (OnLoadFinishedListener listener : new ArrayList<OnLoadFinishedListener>(listeners)) {
            listener.onLoadFinished();
        }
    }

    public void addListener(OnLoadFinishedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnLoadFinishedListener listener) {
        listeners.remove(listener);
    }
}
