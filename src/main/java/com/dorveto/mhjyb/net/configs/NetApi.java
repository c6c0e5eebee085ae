/*
 * Declares the server base addresses and the endpoint paths the app calls, all as public string
 * constants with no behaviour. Both base URLs end in a slash, and none of the relative paths
 * starts with one. So a base and a path join with exactly one separator between them. The two
 * upload entries are full URLs with their own host instead of relative paths. The paths fall into
 * groups by their first segment, such as sys, user, video, order, shop, goods, collect and app.
 */
package com.dorveto.mhjyb.net.configs;

/**
 * Every field is a public static final String initialised with a literal, so each is a
 * compile-time constant that javac copies into the classes using it. After a value changes, all
 * using classes must be recompiled, or they keep the old text. The class holds no state and has
 * only the implicit public constructor, so it serves purely as a namespace. GOLD and MY_CASH hold
 * the same path, so both names reach one endpoint, and editing one does not change the other.
 */
public class NetApi {

    /**
     * Base_URL
     */
//正式环境
    public static final String BASE_URL = "https://203.0.113.10:8031/";

    // 测试环境
    public static final String BASE_URL_TEST = "http://172.31.172.96:4001/";

    /**
     * Unlike the relative paths, this is a complete URL with its own scheme, host and port. It
     * therefore does not follow whichever of BASE_URL or BASE_URL_TEST is in use and must be
     * edited on its own to point at another upload server. It uses plain http, while BASE_URL uses
     * https.
     */
    public static final String UPLOAD_IMG = "http://upload-host.example:9999/upload/imagesUpload";

    /**
     * Shares scheme, host, port and the upload/ segment with UPLOAD_IMG and differs only in the
     * final segment. Moving the upload server therefore means editing both constants together.
     */
    public static final String UPLOAD_VIDEO = "http://upload-host.example:9999/upload/videoUpload";

    /**
     * 常用任务
     */
    public static final String USUAL_TASK = "sys/task/findTask";

    /**
     * 常用任务 华为不展示
     */
    public static final String USUAL_TASK_HW = "sys/user/usualTaskHuaWei";
    /**
     * 版本
     */
    public static final String VERSION_INFO = "sys/version/getNoAll";
    /**
     * 用户信息
     */
    public static final String USER_INFO = "sys/user/info";
    /**
     * 广告
     */
    public static final String BANNER = "sys/banner/list";

    /**
     * 主页弹窗
     */
    public static final String BANNER_CENTER = "sys/banner/activePage";

    /**
     * 视频页弹窗
     */
    public static final String BANNER_VIDEO = "sys/banner/videoPage";

    /**
     * 商城页弹窗
     */
    public static final String BANNER_SHOP = "shop/page/banner";

    /**
     * 我的页弹窗
     */
    public static final String BANNER_MINE = "sys/banner/myPage";

    /**
     * 开屏广告
     */
    public static final String DAN_MU = "video/advert";

    /**
     * 消息
     */
    public static final String MSG_NUM = "sys/message/count";
    /**
     * 广告
     */
    public static final String BANNER_INFO = "sys/banner/info";
    /**
     * 发送验证码
     */
    public static final String GET_VERIFY = "sys/phonecode/getVerify";
    /**
     * 登录
     */
    public static final String CODE_LOGIN = "login/vCode";
    /**
     * 我的余额
     */
    public static final String BALANCE = "user/balance/info";
    /**
     * 设置支付密码
     */
    public static final String SET_PAY_PWD = "sys/user/updatePassWord";
    /**
     * 提现
     */
    public static final String CASH = "user/balance/withdraw";
    /**
     * 提现费率
     */
    public static final String CASH_RATE = "user/balance/withdrawRate";
    /**
     * 微信openId
     */
    public static final String WEIXIN_OPENID = "user/withdraw/openidTwo";
    /**
     * 明细
     */
    public static final String BALANCE_DETAILS = "user/withdraw/cashList";
    /**
     * 金币明细
     */
    public static final String BALANCE_GOLDLIST = "user/withdraw/goldList";
    /**
     * 美币明细
     */
    public static final String BALANCE_DETAILS_MEIBI = "user/balance/consumer";
    /**
     * 积分转换提现
     */
    public static final String GOLD = "user/withdraw/myCash";
    /**
     * 我的提现
     */
    public static final String MY_CASH = "user/withdraw/myCash";
    /**
     * 收货地址
     */
    public static final String ADDRESS_LIST = "user/address/list";
    /**
     * 地址删除
     */
    public static final String ADDRESS_DELETE = "user/address/delete";
    /**
     * 是否标记
     */
    public static final String MARK = "user/advert/isMark";
    /**
     * 点击广告
     */
    public static final String IS_CLICK = "user/advert/isClickAdvert";
    /**
     * 添加浏览广告
     */
    public static final String LOOK_AD = "sys/browse/advertOrder";
    /**
     * 邀请轮询
     */
    public static final String inviteeUserAward = "sys/browse/inviteeUserAward";
    /**
     * 关于
     */
    public static final String EXPLAIN = "sys/customer/explain";
    /**
     * kedu
     */
    public static final String KEDU = "sys/customer/cus";
    /**
     * 提现记录
     */
    public static final String RECORD_CASH = "user/withdraw/recordCash";
    /**
     * 添加地址
     */
    public static final String ADDRESS_SAVE = "user/address/save";
    /**
     * 编辑地址
     */
    public static final String ADDRESS_EDIT = "user/address/update";
    /**
     * 设为默认
     */
    public static final String UP_DEFAULT = "user/address/updDefault";
    /**
     * 修改个人信息
     */
    public static final String EDIT_USER = "sys/user/update";
    /**
     * 修改生日
     */
    public static final String EDIT_USER_BIRTH = "sys/user/updateBirth";
    /**
     * 修改头像
     */
    public static final String EDIT_USER_HEAD = "sys/user/updateHead";
    /**
     * 常用任务 广告5
     */
    public static final String BROWSE_ADVERT_AWARD = "user/advert/priceFive";

    /**
     * 金币价格
     */
    public static final String GOLD_PRICE = " user/advert/goldPrice";

    /**
     * 美币价格
     */
    public static final String MEIBI_PRICE = "user/advert/meiYinPrice";

    /**
     * 常用任务 看小广告 1
     */
    public static final String WATCH = "user/advert/cashFive";

    /**
     * 常用任务 点击7
     */
    public static final String CLICK_NUM = "user/advert/clickNum";

    /**
     * 常用任务 金币转美币 15
     */
    public static final String ADD_GOLD = "user/advert/goldFive";

    /**
     * 常用任务 美币转余额 255
     */
    public static final String CASH_TASKTHREE = "user/advert/cashTaskThree";

    /**
     * 常用任务 用户添加美币次数15
     */
    public static final String ADDCOUNT = "user/advert/addCount";

    /**
     * 我的积分
     */
    public static final String ADVERT_STR = "user/advert/password";

    /**
     * SHARE_URL
     */
    public static final String SHARE_URL = "sys/app/shareUrl";

    /**
     * 视频分享链接
     */
    public static final String SHARE_VIDEO_URL = "sys/app/videoShareUrl";

    /**
     * 反馈
     */
    public static final String FEEDBACK = "sys/feedback/save";

    /**
     * 所有话题
     */
    public static final String ALL_CATE = "video/category/AllCategory";
    /**
     * 我的话题
     */
    public static final String MY_CATE = "video/category/myCategory";


    /**
     * 视频话题
     */
    public static final String VIDEO_CATE = "video/categoryVideo";


    /**
     * 视频删除
     */
    public static final String VIDEO_DEL = "video/delete";

    /**
     * 发布视频
     */
    public static final String VIDEO_PUBLISH = "video/save";

    /**
     * 视频搜索
     */
    public static final String VIDEO_SEARCH = "video/searchList";

    /**
     * 关注用户视频列表
     */
    public static final String VIDEO_USER_HOME = "video/attentionList";

    /**
     * 话题大赛
     */
    public static final String TOPIC = "video/category/list";
    /**
     * 视频首页列表
     */
    public static final String VIDEO_HOME = "video/videoHomeList";
    /**
     * 话题
     */
    public static final String ADD_CATE = "video/category/add";

    /**
     * 收藏/取消收藏视频
     */
    public static final String COLLECT_VIDEO = "video/collect/saveCancel";
    /**
     * 收藏视频列表
     */
    public static final String COLLECT_List = "user/food/collectList";

    /**
     * 收藏
     */
    public static final String COLLECT_FOOD = "user/food/collect";

    /**
     * 列表
     */
    public static final String FOOD_LIST = "user/food/list";

    /**
     * 视频详情
     */
    public static final String VIDEO_INFO = "video/info";

    /**
     * 点赞/取消点赞
     */
    public static final String VIDEO_LIKE = "video/thumbs/saveCancel";

    /**
     * 关注/取消关注
     */
    public static final String USER_ATTENTION = "user/attention/saveCancel";

    /**
     * 关注列表
     */
    public static final String ATTENTION_LIST = "user/attention/attention";

    /**
     * 移除粉丝
     */
    public static final String DEL_FANS = "user/attention/cancelFans";

    /**
     * 粉丝列表
     */
    public static final String FANS_LIST = "user/attention/fans";

    /**
     * 好友列表
     */
    public static final String FRIENDS = "user/attention/friend";

    /**
     * 视频 添加浏览量
     */
    public static final String VIDEO_ADD_BROWSE = "sys/browse/video";

    /**
     * 话题大赛
     */
    public static final String VIDEO_HOT_TOPIC = "video/category/hot";


    /**
     * 举报
     */
    public static final String VIDEO_REPORT = "sys/report/save";

    /**
     * 黑名单
     */
    public static final String VIDEO_BLACK = "video/black";
    /**
     * Sits under user/black, while VIDEO_BLACK just above sits under video/. The two are therefore
     * distinct endpoints despite their similar names. This constant has no doc comment of its own,
     * so the comment above VIDEO_BLACK does not describe it.
     */
    public static final String BLACK_ADD_CANCEL = "user/black/saveOrCancel";

    /**
     * 视频评论列表
     */
    public static final String VIDEO_COMMENT_LIST = "video/valuate/list";

    /**
     * 视频评论
     */
    public static final String VIDEO_COMMENT_ADD = "video/valuate/save";

    /**
     * 视频评论回复
     */
    public static final String VIDEO_COMMENT_REPLY = "video/valuate/reply";

    /**
     * 打开app
     */
    public static final String OPEN_APP = "sys/app/open";

    /**
     * 是否已抽奖
     */
    public static final String IS_DRAW = "app/award/isDraw";

    /**
     * 查询次数
     */
    public static final String APP_NUMBER = "app/award/appNumber";

    /**
     * 是否已领奖
     */
    public static final String IS_DRAWARD = "app/award/isDrawAward";

    /**
     * 领取金币
     */
    public static final String AWARDBOX = "app/award/box";

    /**
     * 抽奖获取路径
     */
    public static final String BANNER_URL = "sys/app/bigWheelUrl";

    /**
     * 获取奖池
     */
    public static final String LOTTERY_URL = "sys/app/lotteryUrl";

    /**
     * 领取
     */
    public static final String GET_AWARD = "app/award/getAward";

    /**
     * 新用户任务是否完成
     */
    public static final String IS_COMPLETE = "sys/browse/newUserIsComplete";
    /**
     * 领取现金
     */
    public static final String GET_CASH = "app/award/getCash";
    /**
     * 红包发放
     */
    public static final String SEND_RED_BAG = "user/redPacket/send";

    /**
     * 星空页面信息
     */
    public static final String INFO_RED_BAG = "user/redPacket/info";

    /**
     * 领取红包
     */
    public static final String RECEIVE_RED_BAG = "user/redPacket/receive";

    /**
     * 奖励规则
     */
    public static final String AWARD_RULE = "sys/user/awardRule";

    /**
     * 获取验证码
     */
    public static final String SMS = "sys/phonecode/sendNew";

    /**
     * 广告下载
     */
    public static final String ADVERT_DOWNLOAD = "sys/browse/advertDownloadNew";

    /**
     * 订单支付
     */
    public static final String ORDER_PAY = "sys/pay/orderThree";

    /**
     * 新用户下载
     */
    public static final String NEW_ADVERT_DOWNLOAD = "sys/browse/newUserAdvertDownload";

    /**
     * 活动奖励状态
     */
    public static final String AWARD_STATUS = "sys/app/awardStatus";

    /**
     * 我的邀请页面
     */
    public static final String MY_INCOME = "sys/user/myIncomeNew";

    /**
     * 消息->好友动态
     */
    public static final String DYNAMIC_MSG = "sys/message/mutualList";
    /**
     * 综合邀请列表
     */
    public static final String MY_FRIEND = "sys/user/myFriendEnd";

    /**
     * 上级推荐人
     */
    public static final String MY_SHANGJI = "sys/user/userTelPhone";

    /**
     * 用户邀请以及任务完成情况
     */
    public static final String INVITE = "sys/user/invited";

    /**
     * 用户注册时间
     */
    public static final String CREATE_TIME = "sys/user/userCreateTime";

    /**
     * 问卷来源
     */
    public static final String QUESTIONNAIRE_SOURCE = "user/source/list";

    /**
     * 问卷来源提交
     */
    public static final String QUESTIONNAIRE = "user/source/save";

    /**
     * 分类标题
     */
    public static final String CATEGORY_TITLE = "goods/category/title";

    /**
     * 商城首页 分类调取的数据
     */
    public static final String CATEGORY_TITLEGOODS = "page/goods/isActive";

    /**
     * 二级页面数据
     */
    public static final String CATEGORY_TITLEGOODS1 = "goods/category/titleGoods";

    /**
     * 商品详情
     */
    public static final String GOODS_INFO = "video/goods/info";

    /**
     * 商品评论列表
     */
    public static final String GOODS_COMMENTS = "video/goods/evaluateList";

    /**
     * 商品详情 打开页面添加浏览数
     */
    public static final String GOODS_BROWSE = "sys/browse/goods";

    /**
     * 用户地址 单个商品运费
     */
    public static final String GOODS_FREIGHT = "video/goods/getGoodsFreight";

    /**
     * 商品提交
     */
    public static final String ORDER_SUBMIT = "order/orderinfo/commit";

    /**
     * 确认收货
     */
    public static final String ORDER_RECEIVE = "order/orderinfo/confirm";

    /**
     * 订单评论
     */
    public static final String ORDER_COMMENT = "order/orderinfo/evaluate";

    /**
     * 收藏商品
     */
    public static final String COLLECT_GOODS = "collect/saveCancelGoods";

    /**
     * 订单取消
     */
    public static final String ORDER_CANCEL = "order/orderinfo/cancel";

    /**
     * 抵扣金额规则
     */
    public static final String CAN_DEDUCT = "order/orderinfo/canDeduct";

    /**
     * 取消支付订单
     */
    public static final String ORDER_CANCEL_PAY = "order/orderinfo/cancelOrderPay";

    /**
     * 收藏商品列表
     */
    public static final String COLLECT_GOODS_LIST = "collect/goodsPage";

    /**
     * 订单详情
     */
    public static final String ORDER_INFO = "order/orderinfo/details";

    /**
     * 订单退货
     */
    public static final String ORDER_REFUND = "order/orderinfo/refund";

    /**
     * 订单物流
     */
    public static final String ORDER_LOGISTIC = "order/orderinfo/logistic";

    /**
     * 售后订单
     */
    public static final String ORDER_SALE_LIST = "order/orderinfo/saleList";

    /**
     * 订单列表
     */
    public static final String ORDER_LIST = "order/orderinfo/list";

    /**
     * 订单提醒
     */
    public static final String ORDER_REMIND = "order/orderinfo/reminder";

    /**
     * 添加至购物车
     */
    public static final String ADDCAR_SHOP = "shop/car/addSopCar";
    /**
     * 购物车列表
     */
    public static final String CAR_LIST = "shop/car/findSopCar";

    /**
     * 购物车提交订单
     */
    public static final String CAR_ORDER = "shop/car/orderShopCar";

    /**
     * 购物车删除商品
     */
    public static final String DELETE_GOODS = "shop/car/delSopCarById";

    /**
     * 购物车添加商品数量
     */
    public static final String CAR_GOODS_ADD = "shop/car/addShopCarCount";

    /**
     * 购物车减少商品数量
     */
    public static final String CAR_GOODS_MIN = "shop/car/minShopCarCount";

    /**
     * 消息详情
     */
    public static final String MESSAGE_INFO = "sys/message/messageInfo";
    /**
     * 系统消息列表
     */
    public static final String SYS_MSG_LIST = "sys/message/messageList";

    /**
     * 弹窗状态
     */
    public static final String POP_NOTICE = "sys/message/isShow";

    /**
     * 首页弹窗已读
     */
    public static final String POP_READ = "sys/message/read";

    /**
     * 秒杀商品
     */
    public static final String SHOP_LIMIT = "shop/page/limitGoods";

    /**
     * 热门商品
     */
    public static final String SHOP_HOT = "shop/page/hotGoods";

    /**
     * 协议信息
     */
    public static final String AGREEMENT_INFO = "sys/agreement/infoThree";
}
