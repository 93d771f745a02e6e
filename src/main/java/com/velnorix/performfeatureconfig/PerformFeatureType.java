/*
 * Interface holding only String constants that name feature types. Interface fields are implicitly
 * public static final, so they are read as PerformFeatureType.TYPE_SHARE and so on. The literals
 * mix styles, e.g. scan_login versus showWebDialog.
 */
package com.velnorix.performfeatureconfig;

public interface PerformFeatureType {
    String TYPE_GAMEBEHAVIOR = "gameBehavior";    //SDK事件处理
    String TYPE_RESTART = "restart";              //重新启动应用
    String TYPE_SHARE = "share";                  //分享界面
    String TYPE_SHOWTRANSPARENTWEBDIALOG = "showTransparentWebDialog";    //游戏透明视图弹框
    String TYPE_AUTHRESULTCHECK = "authResultCheck";    //实名认证回调后结果回传
    String TYPE_SHOW_WEB_DIALOG = "showWebDialog";  //游戏H5视图弹框
    String TYPE_SHOW_AGE_APPROPRIATE = "showAgeAppropriate"; //适龄提示
    String TYPE_SCAN_LOGIN = "scan_login";
    String TYPE_SUPPORT_SCAN_LOGIN = "support_scan_login";
    String TYPE_AGE_APPROPRIATE_ICON = "age_appropriate_icon"; //适龄logo显示或隐藏
    String TYPE_GET_SUPPLIER_ID = "getSupplierId"; //获取设备唯一标识
}
