/*
 * Shows every stored diary entry in a list, newest first. The list object is created once and
 * handed to the adapter. It is then emptied and refilled from the database on load, delete and
 * save, so the adapter always reads the same instance.
 */
package com.selrenia.yourdiary.diary.entries;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.diary.BaseDiaryFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * Page listing every stored entry, newest first, so that each month's entries stand together
 * under one header.
 */
public class EntriesFragment extends BaseDiaryFragment implements DiaryViewerDialogFragment.DeleteCallback {
    private List<EntriesEntity> entries = new ArrayList<>();
    private EntriesAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_entries, container, false);
        // The adapter must exist before loadEntries runs, since loading ends by notifying it.
        adapter = new EntriesAdapter(entries, getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        loadEntries();
        return recyclerView;
    }

    private void loadEntries() {
        entries.clear();
        entries.addAll(DataSupport.findAll(EntriesEntity.class));
        Collections.sort(entries, new Comparator<EntriesEntity>() {
            @Override
            public int compare(EntriesEntity lhs, EntriesEntity rhs) {
                // The arguments are swapped to give descending order: an entry from March sorts
                // above one from January.
                return rhs.getCreateDate().compareTo(lhs.getCreateDate());
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete() {
        loadEntries();
    }

    @Override
    public void onSave() {
        loadEntries();
    }
}
