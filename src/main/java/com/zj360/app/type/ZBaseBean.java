package com.zj360.app.type;

/**
 * 数据类的基类
 */
public class ZBaseBean {
}
