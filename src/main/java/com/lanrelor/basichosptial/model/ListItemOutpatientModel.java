package com.lanrelor.basichosptial.model;

/**
 * 列表-找医生
 */
public class ListItemOutpatientModel {

}
