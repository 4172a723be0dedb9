/*
 * A static slot holding one camera output Uri, null until set.
 */
package com.lg.colorful.colorful_utils;

import android.net.Uri;

/**
 * 拍照图片的保存位置：启动相机时写入，onActivityResult(5001)读取
 */
public class Colorful_PhotoToolUtil {
    public static Uri imageUriFromCamera;
}
