/*
 * Home screen data from one answer: the banner list (swiper), schools and news. Only swiper has a
 * setter, so it alone can be replaced after parsing.
 */
package com.lanrevik.deporganization.bean;

import java.util.List;

public class HomeBean {
    private List<BannerBean> swiper;
    private List<SchoolBean> school;
    private List<NewsBean> news;

    public List<BannerBean> getSwiper() {
        return swiper;
    }

    public void setSwiper(List<BannerBean> swiper) {
        this.swiper = swiper;
    }

    public List<SchoolBean> getSchool() {
        return school;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    /**
     * A banner's image address and the address of its page.
     */
    public static class BannerBean {
        private String img_url;
        /**
         * The page a tap on the banner opens.
         */
        private String url;

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }
    }
}
