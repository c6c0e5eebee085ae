/*
 * Holds an ad placement's settings and the list of ad responses served to it, and converts the
 * whole tree to and from JSON text with org.json. Each level (AdData, AdResponse, ClickFrequency,
 * AdContent) has a static toJson that returns null for a null bean or on any exception, and a
 * static fromJson that returns null for empty text or on any exception. Nested beans are written
 * by calling the inner toJson and re-parsing its text into a JSONObject, and read by taking the
 * nested value's JSON text with optString and passing it to the inner fromJson. Keys absent from
 * the input leave the field at its Java default.
 */
package com.xyz.newad.hudong.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.xyz.newad.hudong.widgets.util.StringUtils;

/**
 * 广告数据模型
 */
public final class AdData {

    public String spaceId;// 广告位id
    public int adType;// 广告类型
    public int bgType;// 推广内容背景类型
    public double clickArea;// 可点击区域
    public double touchDistance;// 触摸位移距离
    /**
     * Private with no setter here; it is filled only by fromJson and written by toJson under the
     * key appId.
     */
    private String appId;
    /**
     * Serialized under the singular key adResponse; after fromJson it may hold null entries for
     * elements that failed to parse.
     */
    public List<AdResponse> adResponses;// 广告响应参数集合

    /**
     * 响应数据
     */
    public static final class AdResponse {
        public String orderId;// 订单id
        public String adId;// 广告id
        public String landingPageUrl;// 推广页跳转链接
        public long expiredTime;// 过期时间戳
        public long lastUpdateTime;// 最后更新时间戳
        /**
         * Private, so it can only be filled through AdResponse.fromJson and read back through
         * toJson.
         */
        private ClickFrequency frequency;// 点击频次
        public AdContent contentInfo;// 广告内容

        /**
         * bean转json
         */
        public static String toJson(AdResponse bean) {
            if (null == bean) {
                return null;
            }
            try {
                // Null String fields are dropped from the output, because org.json's put with a
                // null value removes the key instead of storing JSON null.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("orderId", bean.orderId);
                jsonObject.put("adId", bean.adId);
                jsonObject.put("landingPageUrl", bean.landingPageUrl);
                jsonObject.put("expiredTime", bean.expiredTime);
                jsonObject.put("lastUpdateTime", bean.lastUpdateTime);
                if (bean.frequency != null) {
                    // The nested text is parsed back into a JSONObject so it nests as an object
                    // rather than as an escaped string.
                    jsonObject.put("frequency", new JSONObject(ClickFrequency.toJson(bean.frequency)));
                }
                if (bean.contentInfo != null) {
                    jsonObject.put("contentInfo", new JSONObject(AdContent.toJson(bean.contentInfo)));
                }
                return jsonObject.toString();
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * json转bean
         */
        public static AdResponse fromJson(String json) {
            if (StringUtils.isEmpty(json)) {
                return null;
            }
            try {
                final AdResponse bean = new AdResponse();
                final JSONObject jsonObject = new JSONObject(json);

                // Each key is copied only if present, so missing keys leave null for strings and 0
                // for numbers; for example {"orderId":"o1","expiredTime":5} yields orderId o1,
                // expiredTime 5, adId null and lastUpdateTime 0.
                if (jsonObject.has("orderId")) {
                    bean.orderId = jsonObject.optString("orderId");
                }

                if (jsonObject.has("adId")) {
                    bean.adId = jsonObject.optString("adId");
                }

                if (jsonObject.has("landingPageUrl")) {
                    bean.landingPageUrl = jsonObject.optString("landingPageUrl");
                }

                if (jsonObject.has("expiredTime")) {
                    // optLong also accepts a numeric string such as "5" and gives 0 for a value it
                    // cannot read as a number.
                    bean.expiredTime = jsonObject.optLong("expiredTime");
                }

                if (jsonObject.has("lastUpdateTime")) {
                    bean.lastUpdateTime = jsonObject.optLong("lastUpdateTime");
                }

                if (jsonObject.has("frequency")) {
                    // optString returns the nested object's JSON text, which
                    // ClickFrequency.fromJson parses again; a nested value that is not an object,
                    // such as 5, fails that inner parse and leaves frequency null.
                    bean.frequency = ClickFrequency.fromJson(jsonObject.optString("frequency"));
                }

                if (jsonObject.has("contentInfo")) {
                    bean.contentInfo = AdContent.fromJson(jsonObject.optString("contentInfo"));
                }

                return bean;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * 点击频次
         */
        public static final class ClickFrequency {
            /**
             * Times are kept as the strings received; nothing in this class parses them.
             */
            private String startTime;// 开始时间
            private String endTime;// 结束时间
            private int clickNumber;// 点击次数
            private int clickInterval;// 点击间隔

            /**
             * bean转json
             */
            public static String toJson(ClickFrequency bean) {
                if (null == bean) {
                    return null;
                }
                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("startTime", bean.startTime);
                    jsonObject.put("endTime", bean.endTime);
                    jsonObject.put("clickNumber", bean.clickNumber);
                    jsonObject.put("clickInterval", bean.clickInterval);
                    return jsonObject.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            /**
             * json转bean
             */
            public static ClickFrequency fromJson(String json) {
                if (StringUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    final ClickFrequency bean = new ClickFrequency();
                    final JSONObject jsonObject = new JSONObject(json);

                    if (jsonObject.has("startTime")) {
                        bean.startTime = jsonObject.optString("startTime");
                    }

                    if (jsonObject.has("endTime")) {
                        bean.endTime = jsonObject.optString("endTime");
                    }

                    if (jsonObject.has("clickNumber")) {
                        // optInt coerces numbers and numeric strings and truncates fractions, so
                        // 2.9 becomes 2.
                        bean.clickNumber = jsonObject.optInt("clickNumber");
                    }

                    if (jsonObject.has("clickInterval")) {
                        bean.clickInterval = jsonObject.optInt("clickInterval");
                    }

                    return bean;
                } catch (Exception e) {
                    return null;
                }
            }

        }

        /**
         * 广告内容
         */
        public static final class AdContent {
            public String title;// 广告标题
            public String content;// 广告内容
            /**
             * Written and read under the key image, not images.
             */
            public List<String> images;// 广告图片链接
            public int showTime;// 展示时长
            public int refreshTime;// 刷新间隔

            /**
             * bean转json
             */
            public static String toJson(AdContent bean) {
                if (null == bean) {
                    return null;
                }
                try {
                    JSONObject jsonObject = new JSONObject();

                    jsonObject.put("title", bean.title);
                    jsonObject.put("content", bean.content);
                    jsonObject.put("showTime", bean.showTime);
                    jsonObject.put("refreshTime", bean.refreshTime);
                    // A null list omits the key; an empty list writes an empty array, which
                    // fromJson reads back as an empty list.
                    if (bean.images != null) {
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < bean.images.size(); i++) {
                            jsonArray.put(bean.images.get(i));
                        }
                        jsonObject.put("image", jsonArray);
                    }
                    return jsonObject.toString();
                } catch (Exception e) {
                    return null;
                }
            }

            /**
             * json转bean
             */
            public static AdContent fromJson(String json) {
                if (StringUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    final AdContent bean = new AdContent();
                    final JSONObject jsonObject = new JSONObject(json);

                    if (jsonObject.has("title")) {
                        bean.title = jsonObject.optString("title");
                    }

                    if (jsonObject.has("content")) {
                        bean.content = jsonObject.optString("content");
                    }

                    if (jsonObject.has("showTime")) {
                        bean.showTime = jsonObject.optInt("showTime");
                    }

                    if (jsonObject.has("refreshTime")) {
                        bean.refreshTime = jsonObject.optInt("refreshTime");
                    }

                    if (jsonObject.has("image")) {
                        List<String> image = new ArrayList<>();
                        // If image is present but is not an array, optJSONArray gives null and the
                        // length call throws, so the catch returns null for the whole content.
                        JSONArray jsonArray = jsonObject.optJSONArray("image");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String imageUrl = jsonArray.optString(i);
                            // Empty entries are dropped, so ["a","","b"] becomes the two-element
                            // list [a, b], and a round trip can shorten the list.
                            if (!StringUtils.isEmpty(imageUrl)) {
                                image.add(imageUrl);
                            }
                        }
                        bean.images = image;
                    }

                    return bean;
                } catch (Exception e) {
                    return null;
                }
            }

        }

    }

    /**
     * bean转json
     */
    public static String toJson(AdData bean) {
        if (null == bean) {
            return null;
        }
        try {
            // clickArea and touchDistance must be finite: org.json's put rejects NaN or infinity,
            // and the catch then makes the whole result null.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appId", bean.appId);
            jsonObject.put("spaceId", bean.spaceId);
            jsonObject.put("adType", bean.adType);
            jsonObject.put("bgType", bean.bgType);
            jsonObject.put("clickArea", bean.clickArea);
            jsonObject.put("touchDistance", bean.touchDistance);
            List<AdResponse> responses = bean.adResponses;
            if (responses != null) {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < responses.size(); i++) {
                    AdResponse element = responses.get(i);
                    // Null list entries are skipped, so a list containing nulls serializes to a
                    // shorter array.
                    if (element != null) {
                        jsonArray.put(new JSONObject(AdResponse.toJson(element)));
                    }

                }
                // Stored under adResponse, the same key fromJson reads.
                jsonObject.put("adResponse", jsonArray);
            }
            return jsonObject.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * json转bean
     */
    public static AdData fromJson(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        try {
            AdData bean = new AdData();
            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.has("appId")) {
                bean.appId = jsonObject.optString("appId");
            }

            if (jsonObject.has("spaceId")) {
                bean.spaceId = jsonObject.optString("spaceId");
            }

            if (jsonObject.has("adType")) {
                bean.adType = jsonObject.optInt("adType");
            }

            if (jsonObject.has("bgType")) {
                bean.bgType = jsonObject.optInt("bgType");
            }

            if (jsonObject.has("clickArea")) {
                // optDouble gives NaN for a value that cannot be read as a number, and that NaN
                // later makes toJson return null.
                bean.clickArea = jsonObject.optDouble("clickArea");
            }

            if (jsonObject.has("touchDistance")) {
                bean.touchDistance = jsonObject.optDouble("touchDistance");
            }

            if (jsonObject.has("adResponse")) {
                List<AdResponse> adResponse = new ArrayList<>();
                // A value under adResponse that is not an array gives null here, the length call
                // throws, and the whole result becomes null.
                JSONArray jsonArray = jsonObject.optJSONArray("adResponse");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString turns each object element into its JSON text for
                    // AdResponse.fromJson.
                    final String responseJson = jsonArray.optString(i);
                    if (!StringUtils.isEmpty(responseJson)) {
                        // The parsed result is added even when it is null, so an element such as
                        // the bare number 7 (text "7", not an object) leaves a null entry in the
                        // list.
                        adResponse.add(AdResponse.fromJson(responseJson));
                    }
                }
                bean.adResponses = adResponse;
            }

            return bean;
        } catch (Exception e) {
            return null;
        }
    }

}
