/*
 * Plain holder for one bank card: holder name, card number and bank.
 */
package com.zj360.app.type;

public class Card {
    public String id;
    public String real_name;
    public String no;
    public String bank_name;
    public String bank_id;

}
