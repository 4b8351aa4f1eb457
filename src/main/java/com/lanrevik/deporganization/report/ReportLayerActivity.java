/*
 * Two-pane picker: the left list holds levels from the presenter's loadLevels, and the right list
 * shows the layers of the checked level. Tapping a layer returns one or two layers to the caller
 * through the activity result. Layers are cached on each ReportLevelBean, and showLayers is the
 * single place that fills that cache, so revisiting a level reuses it instead of calling
 * loadLayers again. Choosing the level whose id is 3 switches to multi-select. Layers of every
 * other level are then shown together under header rows, and the screen closes only once two
 * layers are checked.
 */
package com.lanrevik.deporganization.report;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.CollectionUtils;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.ReportLayerBean;
import com.lanrevik.deporganization.bean.ReportLevelBean;
import com.lanrevik.deporganization.report.adapter.LayerAdapter;
import com.lanrevik.deporganization.report.adapter.LevelAdapter;
import com.lanrevik.deporganization.report.presenter.ReportLevelPresenter;
import com.lanrevik.deporganization.report.view.LayerView;
import com.lanrevik.middlelibrary.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择报考层级界面
 *
 */
@RequiresPresenter(ReportLevelPresenter.class)
public class ReportLayerActivity extends BaseActivity<LayerView, ReportLevelPresenter> implements LayerView {

    /**
     * Intent extra keys for the first and second chosen layer; ReportUpdateActivity reads the same
     * constants in onActivityResult.
     */
    public static final String LAYER1_KEY = "layer1";
    public static final String LAYER2_KEY = "layer2";

    @BindView(R.id.rv_level)
    RecyclerView rvLevel;
    @BindView(R.id.rv_layer)
    RecyclerView rvLayer;

    private List<ReportLevelBean> levelList;
    private LevelAdapter levelAdapter;

    private List<ReportLayerBean> layerList;
    private LayerAdapter layerAdapter;
    /**
     * Set just before each loadLayers call, and returned by getLevelId.
     */
    private int currentLevelId;
    /**
     * True only after the level with id 3 is tapped; it makes showLayers rebuild the combined list
     * and makes returnResult wait for exactly two checked layers.
     */
    private boolean multiSelect = false;

    @Override
    public int getLayoutId() {
        return R.layout.report_layer_activity;
    }

    @Override
    public void initListeners() {

        showTitleBar(R.string.report_select_layer);

    }

    @Override
    public void initViews() {
        // 层级列表
        levelList = new ArrayList<>();
        levelAdapter = new LevelAdapter(R.layout.report_common_rv_item, levelList);
        levelAdapter.bindToRecyclerView(rvLevel);
        rvLevel.setLayoutManager(new LinearLayoutManager(this));
        rvLevel.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        levelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CollectionUtils.isEmpty(levelList)) {
                    return;
                }
                ReportLevelBean level = levelList.get(position);
                // Leaving multi-select and unchecking every cached layer first keeps a previous
                // pick on another level out of the next result.
                multiSelect = false;
                clearCheckedLayers();
                for (int i = 0; i < levelList.size(); i++) {
                    levelList.get(i).setCheck(i == position);
                }
                levelAdapter.notifyDataSetChanged();
                // Any level other than id 3 shows only its own layers: cached ones right away,
                // otherwise they are requested and arrive through showLayers.
                if (level.getId() != 3) {
                    if (CollectionUtils.isEmpty(level.getLayer())) {
                        currentLevelId = level.getId();
                        getPresenter().loadLayers();
                    } else {
                        showLayers(level.getId(), level.getLayer());
                    }
                } else {
                    loadMissingLayers();
                }
            }
        });

        // 层次列表
        layerList = new ArrayList<>();
        layerAdapter = new LayerAdapter(R.layout.report_common_rv_item, R.layout.report_common_rv_head, layerList);
        layerAdapter.bindToRecyclerView(rvLayer);
        rvLayer.setLayoutManager(new LinearLayoutManager(this));
        rvLayer.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        layerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (CollectionUtils.isEmpty(layerList)) {
                    return;
                }
                ReportLayerBean tappedLayer = layerList.get(position);
                // Rows with an empty name are ignored.
                if (!TextUtils.isEmpty(tappedLayer.getName())) {
                    List<ReportLayerBean> levelLayers = null;
                    // Finds the cached list whose layers share the tapped row's parentId, which
                    // showLayers set to the owning level's id. The check below is exclusive within
                    // that level only, so a layer checked in another level stays checked.
                    for (ReportLevelBean level : levelList) {
                        if (CollectionUtils.isEmpty(level.getLayer())) {
                            continue;
                        }
                        for (ReportLayerBean layer : level.getLayer()) {
                            if (layer.getParentId() == tappedLayer.getParentId()) {
                                levelLayers = level.getLayer();
                            }
                        }
                    }
                    if (CollectionUtils.isEmpty(levelLayers)) {
                        return;
                    }
                    for (ReportLayerBean layer : levelLayers) {
                        layer.setCheck(tappedLayer.getId() == layer.getId());
                    }
                    layerAdapter.notifyDataSetChanged();

                    // In multi-select the first tap leaves one checked layer and returnResult
                    // returns without finishing; a tap in a second level makes two, and the screen
                    // closes.
                    returnResult();

                }
            }
        });

    }

    /**
     * Collects checked layers in level order: the first goes under LAYER1_KEY, the second under
     * LAYER2_KEY, and any further ones are dropped.
     */
    private void returnResult() {
        Intent intent = new Intent();
        Map<String, ReportLayerBean> layerMap = new HashMap<>();
        for (ReportLevelBean level : levelList) {
            if (CollectionUtils.isEmpty(level.getLayer())) {
                continue;
            }
            for (ReportLayerBean layer : level.getLayer()) {
                if (layer.isCheck() && layerMap.get(LAYER1_KEY) == null) {
                    layerMap.put(LAYER1_KEY, layer);
                } else if (layer.isCheck() && layerMap.get(LAYER2_KEY) == null) {
                    layerMap.put(LAYER2_KEY, layer);
                }
            }
        }

        // Single mode finishes with RESULT_OK even when no layer is checked, in which case the
        // LAYER1_KEY extra is null.
        if (!multiSelect) {
            intent.putExtra(LAYER1_KEY, layerMap.get(LAYER1_KEY));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (layerMap.size() != 2) {
                return;
            }
            intent.putExtra(LAYER1_KEY, layerMap.get(LAYER1_KEY));
            intent.putExtra(LAYER2_KEY, layerMap.get(LAYER2_KEY));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Unchecks every cached layer across all levels, not just the visible ones, then refreshes the
     * right-hand list.
     */
    private void clearCheckedLayers() {
        CollectionUtils.isEmpty(levelList);
        for (ReportLevelBean level : levelList) {
            if (CollectionUtils.isEmpty(level.getLayer())) {
                continue;
            }
            for (ReportLayerBean layer : level.getLayer()) {
                layer.setCheck(false);
            }
        }
        layerAdapter.notifyDataSetChanged();
    }

    /**
     * 加载其余的层次
     */
    private void loadMissingLayers() {
        // Set before any request so that each showLayers response also rebuilds the combined list.
        multiSelect = true;
        boolean layerAllLoaded = true;
        // Index 0 is skipped because showLevels already requests the first level's layers. Each
        // remaining uncached level gets its own loadLayers call, issued right after currentLevelId
        // is set to that level's id. Example: uncached levels at indexes 1 and 2 give two
        // requests, and currentLevelId ends at the id of index 2.
        for (int i = 0; i < levelList.size(); i++) {
            ReportLevelBean level = levelList.get(i);
            if (i != 0 && CollectionUtils.isEmpty(level.getLayer()) && level.getId() != 3) {
                currentLevelId = level.getId();
                getPresenter().loadLayers();
                layerAllLoaded = false;
            }
        }
        // When every needed cache is present no response will come, so the combined list is built
        // here instead.
        if (layerAllLoaded) {
            buildLayerList();
        }
    }

    @Override
    public void initData() {

        getPresenter().loadLevels();

    }

    @Override
    public void showLevels(List<ReportLevelBean> levels) {
        // Requires a non-empty list, since get(0) throws on an empty one. The first level is
        // checked and its layers requested so the right-hand list is filled on open.
        levelList.clear();
        levelList.addAll(levels);
        levelAdapter.notifyDataSetChanged();

        ReportLevelBean level = levelList.get(0);
        level.setCheck(true);
        currentLevelId = level.getId();
        getPresenter().loadLayers();
    }

    @Override
    public void showLayers(int levelId, List<ReportLayerBean> layers) {
        // Stamps each layer with the matching level's id and name, which the layer tap handler and
        // ReportUpdateActivity rely on, then stores the list on that level as its cache. Example:
        // a response for level id 2 gives every layer parentId 2.
        if (CollectionUtils.isEmpty(levelList)) {
            return;
        }
        for (int i = 0; i < levelList.size(); i++) {
            if (levelList.get(i).getId() == levelId) {
                for (ReportLayerBean layer : layers) {
                    layer.setParentId(levelList.get(i).getId());
                    layer.setParentName(levelList.get(i).getName());
                }
                levelList.get(i).setLayer(layers);
            }
        }

        // The right pane first shows just this response; in multi-select it is immediately
        // replaced by the combined list.
        layerList.clear();
        layerList.addAll(layers);
        layerAdapter.notifyDataSetChanged();

        if (multiSelect) {
            buildLayerList();
        }
    }

    /**
     * Adds one header row per level that has cached layers, followed by those layers. Example:
     * levels with 2, 0 and 3 cached layers give 7 rows (header, 2 layers, header, 3 layers), and
     * the empty level gets no header.
     */
    private void buildLayerList() {
        layerList.clear();
        for (ReportLevelBean level : levelList) {
            if (CollectionUtils.isEmpty(level.getLayer())) {
                continue;
            }
            ReportLayerBean header = new ReportLayerBean(true, level.getName());
            layerList.add(header);
            layerList.addAll(level.getLayer());
        }
        layerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLevelId() {
        return currentLevelId;
    }

}
