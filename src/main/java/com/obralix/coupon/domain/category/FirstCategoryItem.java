/*
 * Pairs a public mutable name and ID set by the constructor; Keywordsearch starts null.
 */
package com.obralix.coupon.domain.category;

/**
 * 크게 나눈 1차 카테고리 항목
 */

public class FirstCategoryItem {
    public String Name;
    public int ID;
    public String Keywordsearch;

    public FirstCategoryItem(String name, int id) {
        this.Name = name;
        this.ID = id;
    }

}
