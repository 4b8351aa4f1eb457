/*
 * Renders the sectioned live list: header rows show a day, and other rows show a course's teacher
 * avatar, title, time range and a status block. convert and convertHead cast every row to
 * LiveTypeBean, so the list passed in must contain only that type. The status block is picked by
 * the item's state code, and each status method sets the visibility, text, colours and background
 * of the status views, so a recycled row does not keep the look of its previous state.
 */
package com.lanrevik.deporganization.live;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.lanrevik.deporganization.R;
import com.lanrevik.deporganization.bean.LiveTypeBean;
import com.lanrevik.middlelibrary.utils.imageloader.ImageLoader;

import java.util.List;

public class LiveAdapter extends BaseSectionQuickAdapter {

  @Override protected void convert(BaseViewHolder helper, Object item) {
    convertItem(helper, (LiveTypeBean) item);
  }

  @Override protected void convertHead(BaseViewHolder helper, SectionEntity item) {
    convertDay(helper, (LiveTypeBean) item);
  }

  public LiveAdapter(int layoutResId, int sectionHeadResId, List data) {
    super(layoutResId, sectionHeadResId, data);
  }

  protected void convertDay(BaseViewHolder helper, LiveTypeBean item) {
    helper.setText(R.id.tv_day, item.getDay());
  }

  protected void convertItem(BaseViewHolder helper, LiveTypeBean item) {
    // common view
    ImageLoader.loadCircleImage(mContext, item.getLive_teacher_img(), helper.getView(R.id.iv_head));
    helper.setText(R.id.tv_title, item.getCourse_name());
    helper.setText(R.id.tv_teacher, item.getLive_teacher_name());
    // Times are joined with a hyphen, so a start of 09:00 and an end of 10:30 show as 09:00-10:30.
    helper.setText(R.id.tv_time, item.getStart_time() + "-" + item.getEnd_time());

    // special view
    switch (item.getState()) {
      case 1: // 正在直播
        setPlayingStatus(helper);
        break;
      case 2: // 已预约
        setAppointedStatus(helper, item);
        break;
      case 3: // 未预约
        setUnbookedStatus(helper, item);
        break;
      case 4: // 看回放
        setReplayStatus(helper, item);
        break;
    }
  }

  /**
   * Live now: transparent background, count hidden, white label on the filled theme pill.
   */
  private void setPlayingStatus(BaseViewHolder helper) {
    helper.setBackgroundColor(R.id.fl_status, mContext.getResources().getColor(R.color.tran));
    helper.setGone(R.id.tv_count, false);
    helper.setGone(R.id.tv_status, true);
    helper.setText(R.id.tv_status, "正在直播");
    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
    helper.setBackgroundRes(R.id.tv_status, R.drawable.round_rect_200_theme);
  }

  /**
   * Booked: tinted background, count shown in the theme colour as the number followed by the
   * booked suffix (a count of 12 shows 12 and then the suffix), and a white label on the filled
   * pill.
   */
  private void setAppointedStatus(BaseViewHolder helper, LiveTypeBean item) {
    helper.setBackgroundColor(R.id.fl_status, mContext.getResources().getColor(R.color.live_appointment_bg));
    helper.setGone(R.id.tv_count, true);
    helper.setGone(R.id.tv_status, true);
    helper.setText(R.id.tv_count, item.getCount() + "人已约");
    helper.setTextColor(R.id.tv_count, mContext.getResources().getColor(R.color.theme));
    helper.setText(R.id.tv_status, "已预约");
    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.white));
    helper.setBackgroundRes(R.id.tv_status, R.drawable.round_rect_200_theme);
  }

  /**
   * Not booked: the same count text as booked, but a transparent background and a theme-coloured
   * label on the outlined pill, so the fill is what separates the two states.
   */
  private void setUnbookedStatus(BaseViewHolder helper, LiveTypeBean item) {
    helper.setBackgroundColor(R.id.fl_status, mContext.getResources().getColor(R.color.tran));
    helper.setGone(R.id.tv_count, true);
    helper.setGone(R.id.tv_status, true);
    helper.setText(R.id.tv_count, item.getCount() + "人已约");
    helper.setTextColor(R.id.tv_count, mContext.getResources().getColor(R.color.theme));
    helper.setText(R.id.tv_status, "未预约");
    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.theme));
    helper.setBackgroundRes(R.id.tv_status, R.drawable.border_round_rect_200_theme);
  }

  /**
   * Replay: count hidden, and the label in dark grey on a grey outlined pill.
   */
  private void setReplayStatus(BaseViewHolder helper, LiveTypeBean item) {
    helper.setBackgroundColor(R.id.fl_status, mContext.getResources().getColor(R.color.tran));
    helper.setGone(R.id.tv_count, false);
    helper.setGone(R.id.tv_status, true);
    helper.setText(R.id.tv_status, "看回放");
    helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black3));
    helper.setBackgroundRes(R.id.tv_status, R.drawable.border_round_rect_200_gray);
  }
}
