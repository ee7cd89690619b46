/*
 * Holds the full request addresses for a remote HTTP backend, built by joining one of two base
 * addresses with a fixed endpoint path. APIHTTP is the base for the account, friend, group,
 * community, album, moments, baby-record, payment and gift endpoints. SHOPHTTP is the base for the
 * order, cart, address and most goods endpoints. Every field is a public static final String made
 * from constants only, so each is a compile-time constant. No state changes at run time and no
 * call order is needed.
 */
package com.dorromex.redbeansalbum.net;

/**
 * Has no instance state and declares no constructor, so Java supplies an implicit public no-arg
 * one. Callers read the fields statically, and the compiler copies each value into the calling
 * class. After editing a base or a path, every class that reads these fields must be recompiled,
 * or it keeps sending requests to the old address.
 */
public class UrlUtils {

    /**
     * Ends with a slash, and each API path is joined to it by plain string concatenation, with no
     * separator handling. A leading slash on a path is kept as written, so the joined result is
     * exactly base plus path text.
     */
    public static final String APIHTTP = "https://www.album-api.example/";
    /**
     * Shop base, also ending in a slash. The shop host serves two address styles: query style,
     * where the action is picked by the m, c and a parameters, and path style, where module,
     * controller and action are path segments after index.php.
     */
    public static final String SHOPHTTP = "https://shop.album-mall.example/";

    /**
     * Path style on the API host: after index.php come module, controller and action segments.
     * Here that is module User, controller Public, action post_login, so the full value is APIHTTP
     * followed by index.php/User/Public/post_login.
     */
    public static final String post_login = APIHTTP + "index.php/User/Public/post_login";                               //登录

    public static final String post_register = APIHTTP + "index.php/User/Public/post_register";                         //注册接口

    public static final String post_sent_message_forgot_password = APIHTTP + "index.php/User/Public/post_sent_message_forgot_password";     //找回密码信息发送

    public static final String post_sent_message_register = APIHTTP + "index.php/User/Public/post_sent_message_register";     //注册信息发送

    public static final String post_reset_password = APIHTTP + "index.php/User/Public/post_reset_password";          //重置登录密码

    /**
     * Constants under Api/Community. Several actions with the same name, such as post_update and
     * post_delete, also exist under other controllers. The constant name is what tells them apart.
     */
    public static final String post_update = APIHTTP + "index.php/Api/Community/post_update";          //公开圈发布

    /**
     * The _1_1 suffix is part of the action segment and is sent exactly as written; nothing in
     * this class adds or changes it.
     */
    public static final String get_community_list_1_1 = APIHTTP + "index.php/Api/Community/get_community_list_1_1";          //公开圈列表

    public static final String get_my_community_list_1_1 = APIHTTP + "/index.php/Api/Community/get_my_community_list_1_1";          //个人公开圈列表

    /**
     * Friend endpoints all sit under module User, controller Friend. Only the action segment
     * differs between these constants.
     */
    public static final String post_apply_friend = APIHTTP + "index.php/User/Friend/post_apply_friend";          //申请好友

    public static final String setFriendState = APIHTTP + "index.php/User/Friend/setFriendState";          //处理好友请求

    public static final String searchFriends = APIHTTP + "index.php/User/Friend/searchFriends";              //寻亲接口

    public static final String post_contacts = APIHTTP + "index.php/User/Friend/post_contacts";               //上传通信录

    public static final String reviewed_friends = APIHTTP + "index.php/User/Friend/reviewed_friends";               //通过手机号查询好友

    public static final String get_maybe_friend = APIHTTP + "index.php/User/Friend/get_maybe_friend";               //推荐好友

    public static final String get_hot_user = APIHTTP + "index.php/User/Friend/get_hot_user";               //推荐好友拼音首字母显示

    public static final String getUserInfo = APIHTTP + "index.php/User/User/getUserInfo";                     //获取用户信息

    public static final String get_user_friend_list = APIHTTP + "index.php/User/Friend/get_user_friend_list";    //好友列表

    public static final String get_send_invite_sms = APIHTTP + "index.php/User/Friend/get_send_invite_sms";    //发送邀请短信

    /**
     * Push controller on the API host. newsCount further down uses the same controller.
     */
    public static final String get_push_list = APIHTTP + "index.php/Api/Push/get_push_list";               //推送消息列表

    public static final String get_apply_friends_list = APIHTTP + "index.php/User/Friend/get_apply_friends_list";    //好友申请列表

    public static final String post_update_comment = APIHTTP + "/index.php/Api/CommunityComment/post_update";    //公开圈子评论

    public static final String details = APIHTTP + "/index.php/Api/Community/details";    //公开圈子详情

    public static final String post_delete = APIHTTP + "/index.php/Api/Community/post_delete";    //删除朋友圈

    /**
     * The 2 in the name stands for the CommunityComment controller; post_delete above targets
     * Community with the same action name.
     */
    public static final String post_delete2 = APIHTTP + "/index.php/Api/CommunityComment/post_delete";    //删除朋友圈评论

    /**
     * A third post_update action, this one under CommunityLike. The constant name is the only
     * thing that separates it from the two others.
     */
    public static final String community_like = APIHTTP + "/index.php/Api/CommunityLike/post_update";   //朋友圈点赞

    public static final String updateAvatar = APIHTTP + "index.php/User/User/updateAvatar";   //修改头像

    public static final String feedBack = APIHTTP + "index.php/User/User/feedBack";           //意见反馈

    public static final String editUserInfo = APIHTTP + "index.php/User/User/editUserInfo";     //修改用户信息

    /**
     * Leaves out the index.php segment and goes straight to module User. A caller can't assume
     * every API address contains index.php.
     */
    public static final String replace_mobile = APIHTTP + "/User/User/replace_mobile";     //修改手机号

    public static final String addAlias = APIHTTP + "index.php/User/Friend/addAlias";        //好友备注

    public static final String delFriend = APIHTTP + "index.php/User/Friend/delFriend";     //删除好友

    public static final String haveNewFriendApplyRecord = APIHTTP + "/index.php/User/Friend/haveNewFriendApplyRecord";     //是否有新朋友提醒

    /**
     * Group endpoints: module Group, controller Group. Some constants in this block include
     * index.php and some do not.
     */
    public static final String apply_group = APIHTTP + "/index.php/Group/Group/apply_group";   //申请加入群聊

    public static final String auditMember = APIHTTP + "/index.php/Group/Group/auditMember";    //审核群申请结果

    public static final String deleteGroupMember = APIHTTP + "/index.php/Group/Group/deleteGroupMember";  //删除群聊成员

    public static final String getFamilyGroup = APIHTTP + "/Group/Group/getFamily";   //获取创建家族账号

    public static final String getGroupType = APIHTTP + "/Group/Group/getGroupType";   //获取群聊类型

    public static final String groupMemberList = APIHTTP + "/index.php/Group/Group/groupMemberList";   //获取群成员信息包括群信息表

    /**
     * Same controller and action as createFamilyGroup below. The only textual difference is that
     * this one keeps the index.php segment, and the two are separate constants.
     */
    public static final String group_post_update = APIHTTP + "/index.php/Group/Group/post_update";   //更新群信息

    public static final String haveNewApplyGroupRecord = APIHTTP + "/index.php/Group/Group/haveNewApplyGroupRecord";   //是否有新群信息

    public static final String inviteGroup = APIHTTP + "/Group/Group/inviteGroup";   //邀请入群

    public static final String myGroups = APIHTTP + "/index.php/Group/Group/myGroups";   //我的群组列表

    /**
     * Shares the post_delete action name with the Community and CommunityComment deletes. Only the
     * Group module and controller set this one apart.
     */
    public static final String post_delete_group = APIHTTP + "/index.php/Group/Group/post_delete";  //删除群分组

    public static final String createFamilyGroup = APIHTTP + "/Group/Group/post_update";   //创建群聊分组

    public static final String signOutGroup = APIHTTP + "/Group/Group/signOutGroup";    //退出群组

    public static final String vip = APIHTTP + "/User/User/vip";    //vip接口

    public static final String searchGroup = APIHTTP + "/index.php/Group/Group/searchGroup";  //筛选群聊

    public static final String get_group_info = APIHTTP + "/index.php/Group/Group/get_group_info";   //群信息根据群ID

    /**
     * Digger endpoints under Api/Digger, each written with a leading slash and index.php.
     */
    public static final String diggerList = APIHTTP + "/index.php/Api/Digger/diggerList";    //发现萌宝列表

    public static final String diggerDetail = APIHTTP + "/index.php/Api/Digger/diggerDetail";  //发现萌宝详情

    public static final String myGoldAndSilver = APIHTTP + "/index.php/Api/Digger/myGoldAndSilver";   //获取金石值

    public static final String myOilDepot = APIHTTP + "/index.php/Api/Digger/myOilDepot";    //我的油库

    public static final String myOilDepotDetail = APIHTTP + "/index.php/Api/Digger/myOilDepotDetail";   //我的油库详情

    public static final String myDigger = APIHTTP + "/index.php/Api/Digger/myDigger";   //我的管理

    public static final String myTeam = APIHTTP + "/index.php/Api/Digger/myTeam";    //我的团队

    public static final String recordList = APIHTTP + "/index.php/Api/Digger/recordList";    //个人勋章记录

    public static final String buyDigger = APIHTTP + "/index.php/Api/Digger/buyDigger";    //挖矿

    public static final String addOil = APIHTTP + "/index.php/Api/Digger/addOil";    //加油

    public static final String sign = APIHTTP + "/index.php/Api/Digger/sign";    //签到

    public static final String deleteDigger = APIHTTP + "/index.php/Api/Digger/deleteDigger";    //删除挖矿

    /**
     * Album module and Album controller. Every address in this block leaves out index.php and
     * keeps a leading slash.
     */
    public static final String create_album = APIHTTP + "/Album/Album/create_album";    //创建相册

    public static final String edit_album = APIHTTP + "/Album/Album/edit_album";    //编辑相册

    public static final String photo_album_list = APIHTTP + "/Album/Album/photo_album_list";    //相册列表

    public static final String delete_photo_album = APIHTTP + "/Album/Album/delete_photo_album";    //删除相册

    public static final String manageAlbumList = APIHTTP + "/Album/Album/manageAlbumList";    //获取相册列表

    public static final String photo_list = APIHTTP + "/Album/Album/photo_list";    //照片列表

    public static final String upload_photo = APIHTTP + "/Album/Album/upload_photo";    //上传相册

    public static final String delete_photo = APIHTTP + "/Album/Album/delete_photo";    //删除照片

    public static final String updateAlbumCover = APIHTTP + "/Album/Album/updateAlbumCover";    //修改相册封面图

    public static final String managePhoto = APIHTTP + "/Album/Album/managePhoto";    //移出，移入，彻底删除操作

    public static final String managePhotoAlbum = APIHTTP + "/Album/Album/managePhotoAlbum";    //编辑相册

    public static final String completeDeleteAlbum = APIHTTP + "/Album/Album/completeDeleteAlbum";    //批量删除

    public static final String completeDeletePhoto = APIHTTP + "/Album/Album/completeDeletePhoto";    //回收站批量删除

    public static final String restore = APIHTTP + "/Album/Album/restore";    //回收站恢复删除方法(删除状态为回收站状态)

    public static final String managePhotoList = APIHTTP + "/Album/Album/managePhotoList";    //查询相册图片列表(根据相册ID或集合ID)

    public static final String albumSetList = APIHTTP + "/Album/Album/albumSetList";    //相册集集列表，转移随机、文件夹相册集列表

    public static final String createAlbumSet = APIHTTP + "/Album/Album/createAlbumSet";    //创建相册集

    public static final String editAlbumSet = APIHTTP + "/Album/Album/editAlbumSet";    //编辑相册集

    public static final String albumSetDetailList = APIHTTP + "/Album/Album/albumSetDetailList";    //相册集详情列表

    public static final String deleteAlbumInSet = APIHTTP + "/Album/Album/deleteAlbumInSet";    //删除相册集中的相册

    public static final String deleteAlbumSet = APIHTTP + "/Album/Album/deleteAlbumSet";    //删除相册集

    public static final String albumToAlbumSet = APIHTTP + "/Album/Album/albumToAlbumSet";    //相册转相册集

    public static final String albumToAlbumSetList = APIHTTP + "/Album/Album/albumToAlbumSetList";    //相册转移到相册集列表

    public static final String trashList = APIHTTP + "/Album/Album/trashList";    //回收站列表

    public static final String album_space_detail = APIHTTP + "/Album/Album/album_space_detail";    //空间详情

    /**
     * Moments controller under module Api, with no index.php segment. The constant names do not
     * always match the action text: momentsAdd maps to action add, and momentsdetail maps to
     * momentsDetail.
     */
    public static final String myNotice = APIHTTP + "/Api/Moments/myNotice";    //获取消息栏列表

    public static final String momentsAdd = APIHTTP + "/Api/Moments/add";    //朋友圈发布

    public static final String momentsdetail = APIHTTP + "/Api/Moments/momentsDetail";    //朋友圈详情

    /**
     * No leading slash, unlike the other Moments paths, so the text Api/Moments/deleteMoments
     * follows the base's trailing slash directly.
     */
    public static final String momentsdelete = APIHTTP + "Api/Moments/deleteMoments";    //朋友圈删除

    public static final String momentsLike = APIHTTP + "/Api/Moments/likeMoments";    //朋友圈点赞

    public static final String momentsComment = APIHTTP + "/Api/Moments/commentMoments";    //朋友圈评论

    public static final String getMes = APIHTTP + "/Api/Moments/getMes";    //个人消息栏数量

    /**
     * BabyTime controller: addOrEditBabyTime maps to action addOrEdit, getBabyTime to getInfo, and
     * getBabyList further down to getList.
     */
    public static final String addOrEditBabyTime = APIHTTP + "/Api/BabyTime/addOrEdit";    //宝宝资料完善

    public static final String getBabyTime = APIHTTP + "/Api/BabyTime/getInfo";    //宝宝资料获取

    public static final String growUpLog = APIHTTP + "/Api/BabyTime/growUpLog";    //成长记录

    /**
     * Constant names say shizi, but the controller segment is TakePhotos with actions getList and
     * add. Search by path text, not by field name, when matching server logs.
     */
    public static final String get_shizi_photoLists = APIHTTP + "/Api/TakePhotos/getList";    //识字照片列表

    public static final String upload_shizi_photo = APIHTTP + "/Api/TakePhotos/add";    //上传识字照片

    /**
     * Record controller actions addOrEdit, getInfo and yearList. addOrEdit and getInfo reuse
     * action names that BabyTime also has.
     */
    public static final String recordAddOrEdit = APIHTTP + "/Api/Record/addOrEdit";    //添加育儿记录

    public static final String recordInfo = APIHTTP + "/Api/Record/getInfo";    //育儿记录详情

    public static final String yearList = APIHTTP + "/Api/Record/yearList";    //年份查询列表

    public static final String getBabyList = APIHTTP + "/Api/BabyTime/getList";    //宝宝列表

    /**
     * Back to Community with index.php. These three manage the related-to-me list that relatedToMe
     * reads.
     */
    public static final String delAll = APIHTTP + "/index.php/Api/Community/delAll";    //全部删除

    public static final String delRelatedToMe = APIHTTP + "/index.php/Api/Community/delRelatedToMe";    //与我相关删除

    public static final String relatedToMe = APIHTTP + "/index.php/Api/Community/relatedToMe";    //与我相关

    /**
     * Same action name newsCount as mynewsCount below, but under controller Push and with no
     * leading slash. The two return counts from different controllers.
     */
    public static final String newsCount = APIHTTP + "index.php/Api/Push/newsCount";    //推送消息未读数量

    public static final String mynewsCount = APIHTTP + "/index.php/Api/Community/newsCount";    //与我相关未处理消息数量

    /**
     * User/User without index.php, like replace_mobile and vip above.
     */
    public static final String authentication = APIHTTP + "/User/User/authentication";    //实名认证

    public static final String center = APIHTTP + "/User/User/center";    //个人中心

    public static final String points_detail = APIHTTP + "/User/User/points_detail";    //用户积分明细获取接口

    public static final String qr_code = APIHTTP + "/index.php/User/User/qr_code";    //生成二维码

    /**
     * Query style on the shop host: m picks module Api, c picks controller User, a picks action
     * getOrderList. Adding more parameters needs an ampersand, not a question mark, because the
     * query string has already started.
     */
    public static final String getOrderList = SHOPHTTP +"index.php?m=Api&c=User&a=getOrderList";    //订单列表

    public static final String getOrderListNew = SHOPHTTP +"/index.php?m=Api&c=User&a=getOrderListNew";    //订单列表

    public static final String go_payment = SHOPHTTP +"/index.php?m=Api&c=User&a=go_payment";    //去支付

    public static final String getOrderDetail = SHOPHTTP +"/index.php?m=Api&c=User&a=getOrderDetail";    //订单详情

    public static final String remind_delivery = SHOPHTTP +"/index.php?m=Api&c=User&a=remind_delivery";    //提醒发货接口方法

    public static final String get_shipping_price = SHOPHTTP +"/index.php?m=Api&c=Cart&a=get_shipping_price";    //订单物流计算运费

    public static final String pay_order = SHOPHTTP +"/index.php?m=Api&c=Cart&a=pay_order";    //调起微信接口，使用统一下单流程手机直接发起支付到微信

    /**
     * Controller Goods in query style. The browsing-history and goodsView constants use
     * parameters, while collectGoods below uses path segments on the same host.
     */
    public static final String del_goods_history = SHOPHTTP +"index.php?m=Api&c=Goods&a=del_goods_history";    //删除浏览记录

    public static final String del_total_history = SHOPHTTP +"/index.php?m=Api&c=Goods&a=del_total_history";    //清空浏览记录

    public static final String goodsView = SHOPHTTP +"index.php?m=Api&c=Goods&a=goodsView";    //商品详情

    /**
     * Path style on the shop host, module Api, controller Goods, action collectGoods. Both styles
     * reach the same module and controller names.
     */
    public static final String collectGoods = SHOPHTTP +"index.php/Api/Goods/collectGoods";    //收藏商品

    public static final String cancelGoodsFavorite = SHOPHTTP +"index.php/Api/Goods/cancelGoodsFavorite";    //取消收藏

    public static final String addCart = SHOPHTTP +"/index.php?m=Api&c=Cart&a=addCart";    //添加商品入购物车

    public static final String cart3 = SHOPHTTP +"/index.php?m=Api&c=Cart&a=cart3";    //计算购物车价格

    /**
     * Payment actions live on the API host, not the shop host, even though the order endpoints are
     * on the shop host.
     */
    public static final String bill_cash = APIHTTP +"/index.php/Api/Payment/bill_cash";    //红包提现接口

    public static final String list_account = APIHTTP +"/index.php/Api/Payment/list_account";    //提现账号列表

    public static final String del_account = APIHTTP +"/index.php/Api/Payment/del_account";    //删除提现账号

    public static final String add_account = APIHTTP +"/index.php/Api/Payment/add_account";    //编辑提现账号

    /**
     * The two payment providers sit under different controllers, Wxpay and AliPay. Only the Wxpay
     * address includes index.php.
     */
    public static final String dopay = APIHTTP +"/index.php/Api/Wxpay/dopay";   //微信支付

    public static final String doAliPay = APIHTTP +"/Api/AliPay/doAliPay";   //支付宝支付

    /**
     * Goods endpoints in path style. goodsView above is query style, and both are described as
     * product details.
     */
    public static final String goodsComments = SHOPHTTP + "/index.php/Api/Goods/goodsComments";   //商品评论

    public static final String goodsDetail = SHOPHTTP + "index.php/Api/Goods/goodsDetail";   //商品详情

    public static final String goodslist = SHOPHTTP + "index.php/Api/Goods/goodsList";   //商品列表

    /**
     * Address endpoints mix both styles: list, add, delete and set-default use query parameters,
     * while getAddressInfo uses path segments.
     */
    public static final String getAddressList = SHOPHTTP + "index.php?m=Api&c=User&a=getAddressList";   //地址列表

    public static final String getChangeBanner = SHOPHTTP + "index.php/Api/Goods/adChangeBanner";   //轮播图

    public static final String addAddress = SHOPHTTP + "index.php?m=Api&c=User&a=addAddress";   //添加地址

    public static final String del_address = SHOPHTTP + "index.php?m=Api&c=User&a=del_address";   //删除勾选地址

    public static final String setDefaultAddress = SHOPHTTP + "index.php?m=Api&c=User&a=setDefaultAddress";   //设置默认地址

    public static final String getAddressInfo = SHOPHTTP + "index.php/Api/User/getAddressInfo";   //获取地址信息

    public static final String cancelOrder = SHOPHTTP + "/index.php?m=Api&c=User&a=cancelOrder";   //取消订单

    public static final String delOrder = SHOPHTTP + "/index.php?m=Api&c=User&a=delOrder";   //删除订单

    public static final String getExpressInfo = SHOPHTTP + "/index.php?m=Api&c=User&a=getExpressInfo";   //物流信息

    /**
     * Gift controller on the API host; give_gift, gift_records, gift_childlist and click_gift all
     * share it.
     */
    public static final String give_gift = APIHTTP + "/index.php/Api/Gift/give_gift";   //打赏接口

    public static final String gift_records = APIHTTP + "/index.php/Api/Gift/gift_records";   //礼物记录

    public static final String gift_childlist = APIHTTP + "/index.php/Api/Gift/gift_childlist";   //子礼物记录

    public static final String add_comment = SHOPHTTP +"/index.php?m=Api&c=User&a=add_comment";   //添加评论

    public static final String getRegionList = SHOPHTTP +"/index.php/Api/Goods/getRegionList";   //获取地区列表

    public static final String orderConfirm = SHOPHTTP +"/index.php?m=Api&c=User&a=orderConfirm";   //确认订单

    public static final String click_gift = APIHTTP +"/index.php/Api/Gift/click_gift";   //获取礼物接口

    /**
     * Module Api, controller Order, on the API host, with no index.php.
     */
    public static final String recharge_vip = APIHTTP +"/Api/Order/recharge_vip";   //vip 开通接口

    public static final String getMomentsList = APIHTTP +"/Api/Moments/getList";   // 获取朋友圈列表

    /**
     * The field name is singular, but the action segment is transferAccounts.
     */
    public static final String transferAccount = APIHTTP +"/Api/Payment/transferAccounts";   // 转账

    public static final String bigEventYear = APIHTTP +"/Api/Moments/bigEventYear";   // 大事件年份列表

    /**
     * Field name classification, action getCategoryList. The field name does not reflect the path.
     */
    public static final String classification = SHOPHTTP +"index.php/Api/Goods/getCategoryList";   // 商品分类列表

    public static final String getgoodsListByType = SHOPHTTP +"index.php/Api/Goods/goodsListByType";   // 同分类的热销产品列表

    public static final String getRecommendGoodsList = SHOPHTTP +"index.php/Api/Goods/getRecommendGoodsList";   // 推荐/热销产品列表

    /**
     * Field name complaintUser, but the action is complaintCommunity under the Community
     * controller.
     */
    public static final String complaintUser = APIHTTP +"/index.php/Api/Community/complaintCommunity";    // 举报用户
    /**
     * UserCollection controller under module User on the API host, reached without index.php.
     */
    public static final String myCollectionList = APIHTTP +"/User/UserCollection/myCollectionList";    // 获取我的收藏列表
    public static final String delCollection = APIHTTP +"/User/UserCollection/delCollection";    //删除好友收藏
    public static final String addCollection = APIHTTP +"/User/UserCollection/addCollection";    //添加好友收藏

    /**
     * Goods favourites come from the shop host in query style. The UserCollection constants above
     * come from the API host.
     */
    public static final String getGoodsCollect = SHOPHTTP+"index.php?m=Api&c=User&a=getGoodsCollect";    //商品收藏列表

 }
