/*
 * Holds the API base address and integer codes that mark which choice or edit screen is in use.
 * All codes are distinct, from 1001 to 1030, and 1012 and 1013 are not assigned.
 */
package com.elvifen.network;

public class ApiConstants {


    public final static String web_url = "https://rental-api.example/api";
    /**
     * The trailing slash lets a relative path be appended directly, so "house/list" gives web_url
     * + "/house/list".
     */
    public final static String base_url = web_url + "/";
    /**
     * Codes from here down have to stay unique, because two screens sharing a value could not be
     * told apart when one code is compared against another.
     */
    public static final int choose_build_type = 1001;
    public static final int choose_city = 1002;
    public static final int choose_loupan = 1003;
    public static final int choose_wangdian = 1004;
    public static final int choose_zhuangxiu = 1005;
    public static final int choose_zuning = 1006;
    public static final int choose_pay_type = 1007;
    public static final int choose_fuzu_type = 1008;
    public static final int choose_loudong = 1009;
    public static final int choose_loucen = 1010;
    public static final int choose_jiegou = 1011;
    public static final int choose_company = 1014;
    public static final int choose_driection = 1015;
    public static final int update_contact = 1016;
    public static final int choose_picture = 1017;
    public static final int choose_video = 1018;
    public static final int choose_picType = 1019;
    public static final int choose_oppen_picture = 1020;
    public static final int update_normal = 1021;//修改普通房源
    public static final int upload_exploration = 1022; //上传探勘信息
    public static final int update_share = 1023; //修改共享房源
    public static final int update_remark = 1024; //修改备注
    public static final int add_follow = 1025; //添加跟进
    public static final int add_man = 1026;  //添加联系人
    public static final int update_man = 1027;  //修改联系人
    public static final int update_head = 1028;  //修改负责人
    public static final int update_remark_state = 1029;  //修改备注状态
    public static final int add_normal_house = 1030;  //添加普通房源
}
