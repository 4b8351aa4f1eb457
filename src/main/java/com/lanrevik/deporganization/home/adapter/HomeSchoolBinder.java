/*
 * Multi-type binder for a school item on the home list. It inflates the school row layout into a
 * BaseViewHolder and hands binding to SchoolAdapter.bindSchool, so home rows and school rows share
 * one layout and one bind routine.
 */
package com.lanrevik.deporganization.home.adapter;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.SchoolBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A school row of the home list, drawn like a row of the school list.
 */
public class HomeSchoolBinder extends ItemViewBinder<SchoolBean, BaseViewHolder> {

  @NonNull @Override
  protected BaseViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new BaseViewHolder(inflater.inflate(R.layout.school_rv_item, parent, false));
  }

  @Override protected void onBindViewHolder(@NonNull BaseViewHolder holder, @NonNull SchoolBean item) {
    // The binder keeps no state of its own.
    SchoolAdapter.bindSchool(holder, item);
  }
}
