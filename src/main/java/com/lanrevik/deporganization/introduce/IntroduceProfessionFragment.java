/*
 * Shows one group's professions as a two-column grid, taking the list from the fragment arguments
 * that newInstance stores.
 */
package com.lanrevik.deporganization.introduce;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.IntroduceProfessionBean;
import com.lanrevik.deporganization.introduce.adapter.ProfessionAdapter;
import com.lanrevik.middlelibrary.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class IntroduceProfessionFragment extends BaseFragment {

  private static final String PROFESSION_DATA_KEY = "profession_data";

  @BindView(R.id.rv_profession) RecyclerView rvProfession;

  private List<IntroduceProfessionBean> professions;
  private ProfessionAdapter adapter;

  public static IntroduceProfessionFragment newInstance(
      List<IntroduceProfessionBean> professions) {
    IntroduceProfessionFragment fragment = new IntroduceProfessionFragment();
    Bundle bundle = new Bundle();
    // The cast needs an ArrayList at runtime, so any other List type throws ClassCastException
    // here; the elements travel as Parcelables under PROFESSION_DATA_KEY.
    bundle.putParcelableArrayList(PROFESSION_DATA_KEY, (ArrayList) professions);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void initListeners() {
    professions = new ArrayList<>();
    // Reads the list back from the arguments, so the fragment has to be created through
    // newInstance; the adapter is given this copy.
    professions.addAll(getArguments().<IntroduceProfessionBean>getParcelableArrayList(PROFESSION_DATA_KEY));
    adapter = new ProfessionAdapter(R.layout.introduce_profession_rv_item, professions);
    adapter.bindToRecyclerView(rvProfession);
    rvProfession.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    // An empty group shows the empty state instead of a blank grid.
    if (CollectionUtils.isEmpty(professions)) {
      showEmptyState();
    }
  }

  @Override public void initViews() {

  }

  @Override public int getLayoutId() {
    return R.layout.introduce_profession_fragment;
  }
}
