/*
 * Mutable data record holding 25 values, with a public no-argument constructor and a getter and
 * setter for each field, the shape that bean-style object mappers use to create and fill such
 * objects. Every setter stores its argument unchanged, with no validation or conversion, so null
 * and empty strings pass through. Dates, times, fees and identifiers are all kept as strings,
 * while the two amounts are boxed Doubles and the purchase status is a primitive int.
 */
package com.selmeno.rewardsbuzz.model;

public final class PurchaseRecord {

    /**
     * Fields have package access, so classes in this package can read and write them directly,
     * bypassing the setters.
     */
    String app_fees;
    String appversion;
    String currency;
    String email_date;
    String google_charges;
    String google_pay_id;
    String id;
    String name;
    String order_token;
    String orderid;
    /**
     * Boxed, so this can be null. Unboxing a null into a double, for example in arithmetic, throws
     * NullPointerException.
     */
    Double payable_amount;
    String payment_id;
    String payment_method;
    String payment_time;
    String pdate;
    String phone_mail;
    String pid;
    String premium;
    /**
     * A primitive, so a fresh record reports 0 here until setPurchase_status is called, and 0
     * cannot be told apart from a status explicitly set to 0.
     */
    int purchase_status;
    String saved_payment_id;
    String sku_id;
    String status;
    /**
     * Boxed like payable_amount: null until set, and a null unboxed to double throws.
     */
    Double total_withdrawn;
    String transactions;
    String users_joined_date;

    /**
     * Leaves every reference field null, and purchase_status at 0, until the setters or a mapper
     * fill them.
     */
    public PurchaseRecord() {
    }

    public String getApp_fees() {
        return this.app_fees;
    }

    public String getAppversion() {
        return this.appversion;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getEmail_date() {
        return this.email_date;
    }

    public String getGoogle_charges() {
        return this.google_charges;
    }

    public String getGoogle_pay_id() {
        return this.google_pay_id;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getOrder_token() {
        return this.order_token;
    }

    public String getOrderid() {
        return this.orderid;
    }

    /**
     * May return null when no amount was set, so callers that need a number must check before
     * unboxing.
     */
    public Double getPayable_amount() {
        return this.payable_amount;
    }

    public String getPayment_id() {
        return this.payment_id;
    }

    public String getPayment_method() {
        return this.payment_method;
    }

    public String getPayment_time() {
        return this.payment_time;
    }

    public String getPdate() {
        return this.pdate;
    }

    public String getPhone_mail() {
        return this.phone_mail;
    }

    // The argument is ignored.
    public String getPhone_mail(String string) {
        return this.phone_mail;
    }

    public String getPid() {
        return this.pid;
    }

    public String getPremium() {
        return this.premium;
    }

    /**
     * Returns 0 for a record whose status was never set.
     */
    public int getPurchase_status() {
        return this.purchase_status;
    }

    public String getSaved_payment_id() {
        return this.saved_payment_id;
    }

    public String getSku_id() {
        return this.sku_id;
    }

    public String getStatus() {
        return this.status;
    }

    /**
     * Null unless setTotal_withdrawn was called with a value.
     */
    public Double getTotal_withdrawn() {
        return this.total_withdrawn;
    }

    public String getTransactions() {
        return this.transactions;
    }

    public String getUsers_joined_date() {
        return this.users_joined_date;
    }

    public void setApp_fees(String app_fees) {
        this.app_fees = app_fees;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail_date(String email_date) {
        this.email_date = email_date;
    }

    public void setGoogle_charges(String google_charges) {
        this.google_charges = google_charges;
    }

    public void setGoogle_pay_id(String google_pay_id) {
        this.google_pay_id = google_pay_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_token(String order_token) {
        this.order_token = order_token;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    /**
     * Stores the given Double as is, null included; no range or sign check applies.
     */
    public void setPayable_amount(Double payable_amount) {
        this.payable_amount = payable_amount;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setPayment_time(String payment_time) {
        this.payment_time = payment_time;
    }

    public void setPdate(String pdate) {
        this.pdate = pdate;
    }

    public void setPhone_mail(String phone_mail) {
        this.phone_mail = phone_mail;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    /**
     * Accepts any int; no set of allowed status codes is enforced here.
     */
    public void setPurchase_status(int purchase_status) {
        this.purchase_status = purchase_status;
    }

    public void setSaved_payment_id(String saved_payment_id) {
        this.saved_payment_id = saved_payment_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal_withdrawn(Double total_withdrawn) {
        this.total_withdrawn = total_withdrawn;
    }

    public void setTransactions(String transactions) {
        this.transactions = transactions;
    }

    public void setUsers_joined_date(String users_joined_date) {
        this.users_joined_date = users_joined_date;
    }
}
