/*
 * Shows the home screen as one RecyclerView that mixes four row kinds, and sets the toolbar title
 * from the current user's sign-up data. initListeners builds the adapter and seeds the list with
 * one empty HomeBean header. initViews asks HomePresenter for data, and its success callback calls
 * showBanners, showSchools and showNews in that order. showBanners fills the header at index 0,
 * while the other two append a label row followed by their entries. initTitle also saves the
 * chosen profession type and name in MMKV, and reads the name back for users with sign_up_type 3.
 */
package com.lanrevik.deporganization.home;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import butterknife.BindView;

import com.lanrevik.baselibrary.mvp.RequiresPresenter;
import com.lanrevik.baselibrary.utils.LogUtils;
import com.lanrevik.baselibrary.utils.ToolbarHelper;
import com.lanrevik.deporganization.App;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.HomeBean;
import com.lanrevik.deporganization.bean.HomeLabelBean;
import com.lanrevik.deporganization.bean.NewsBean;
import com.lanrevik.deporganization.bean.SchoolBean;
import com.lanrevik.deporganization.config.StorageKey;
import com.lanrevik.deporganization.home.presenter.HomePresenter;
import com.lanrevik.deporganization.home.adapter.HomeLabelBinder;
import com.lanrevik.deporganization.home.adapter.HomeNewsBinder;
import com.lanrevik.deporganization.home.adapter.HomeSchoolBinder;
import com.lanrevik.deporganization.home.adapter.HomeViewBinder;
import com.lanrevik.deporganization.home.view.HomeView;
import com.lanrevik.deporganization.utils.ProfessionDialog;
import com.lanrevik.middlelibrary.base.BaseFragment;
import com.lanrevik.middlelibrary.utils.MmkvUtils;

import java.util.List;

@RequiresPresenter(HomePresenter.class)
public class HomeFragment extends BaseFragment<HomeView, HomePresenter> implements HomeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;

    /**
     * Index 0 holds the HomeBean placed by initListeners; the methods here only replace that slot
     * or append after it.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    public void initListeners() {
        ToolbarHelper.init(getActivity(), toolbar);
        initTitle();
        adapter = new MultiTypeAdapter();

        // Each bean class maps to its own binder, so every object put into items must be one of
        // these four classes or the adapter cannot render it.
        adapter.register(HomeBean.class, new HomeViewBinder(getActivity()));
        adapter.register(HomeLabelBean.class, new HomeLabelBinder());
        adapter.register(SchoolBean.class, new HomeSchoolBinder());
        adapter.register(NewsBean.class, new HomeNewsBinder());

        rvHome.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHome.setAdapter(adapter);

        // The placeholder header goes in before any data arrives so showBanners can fetch it at
        // index 0 and cast it to HomeBean; before initListeners runs, items is still null.
        items = new Items();
        items.add(new HomeBean());
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        getPresenter().loadHomeData();
    }

    @Override
    public void showBanners(List<HomeBean.BannerBean> banners) {
        // Updates the existing header instead of adding a row, so repeated calls still leave a
        // single header; set(0) writes the same object back before the refresh.
        HomeBean bean = (HomeBean) items.get(0);
        bean.setSwiper(banners);
        items.set(0, bean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSchools(List<SchoolBean> schools) {
        // Appends a label built with 1 and then each school; nothing removes earlier rows, so a
        // second call adds a second label and a second set of schools.
        items.add(new HomeLabelBean(1));

        for (SchoolBean bean : schools) {
            items.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNews(List<NewsBean> newsList) {
        // Same pattern with a label built with 2; because HomePresenter calls showSchools first,
        // the news rows end up after the school rows.
        items.add(new HomeLabelBean(2));
        for (NewsBean bean : newsList) {
            items.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Checks in order: no user, getIs_pay() false, then sign_up_type 1, 2 or 3. The first two show
     * the fixed home title with no arrow and save nothing, and any other sign_up_type leaves the
     * title text as it was.
     */
    public void initTitle() {
        // Runs again when the user changes, so a picker left by an earlier type-3 user goes first.
        tvTitle.setOnClickListener(null);
        if (App.getCurrentUser() == null) {
            setTitle("首页", false);
        } else if (!App.getCurrentUser().getIs_pay()) {
            setTitle("首页", false);
        } else if (App.getCurrentUser().getSign_up_type() == 1) {
            setTitle(App.getCurrentUser().getCk_professions_name(), false);
            // Types 1 and 2 save their own type with the matching name, so the stored pair matches
            // the title shown.
            saveProfession(App.getCurrentUser().getSign_up_type(), App.getCurrentUser().getCk_professions_name());
        } else if (App.getCurrentUser().getSign_up_type() == 2) {
            setTitle(App.getCurrentUser().getZk_professions_name(), false);
            saveProfession(App.getCurrentUser().getSign_up_type(), App.getCurrentUser().getZk_professions_name());
        } else if (App.getCurrentUser().getSign_up_type() == 3) {
            // Signed up for both types: the title opens a picker to switch between them
            if (TextUtils.isEmpty(MmkvUtils.getString(StorageKey.CURRENT_PROFESSION_NAME.getKey()))) {
                setTitle(App.getCurrentUser().getZk_professions_name(), true);
                saveProfession(2, App.getCurrentUser().getZk_professions_name());
            } else {
                setTitle(MmkvUtils.getString(StorageKey.CURRENT_PROFESSION_NAME.getKey()), true);
            }

            // The picker is attached only for sign_up_type 3. Other types keep the cleared listener.
            tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProfessionDialog dialog = new ProfessionDialog(getActivity());
                    dialog.setListener(new ProfessionDialog.OnProfessionSelectedListener() {
                        @Override
                        public void onProfessionSelected(int type) {
                            LogUtils.d("type = " + type);
                            // A type of 2 takes the Zk name and any other value takes the Ck name;
                            // both the title and the saved pair change, so the next initTitle
                            // shows this choice.
                            String name = type == 2 ? App.getCurrentUser().getZk_professions_name() : App.getCurrentUser().getCk_professions_name();
                            setTitle(name, true);
                            saveProfession(type, name);
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    /**
     * true adds the down-arrow drawable on the right; false clears all compound drawables so an
     * arrow left by an earlier call does not remain.
     */
    private void setTitle(String title, boolean isShowImg) {
        tvTitle.setText(title);
        if (isShowImg) {
            Drawable drawable = getResources().getDrawable(R.drawable.home_icon_down);
            // setCompoundDrawables draws nothing for a drawable whose bounds are unset, so the
            // bounds are set to its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvTitle.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Both keys are written together, and the type-3 branch of initTitle reads only the name back.
     */
    private void saveProfession(int type, String name) {
        MmkvUtils.put(StorageKey.CURRENT_LAYER_TYPE.getKey(), type);
        MmkvUtils.put(StorageKey.CURRENT_PROFESSION_NAME.getKey(), name);
    }
}
