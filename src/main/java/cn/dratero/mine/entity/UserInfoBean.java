/*
 * A plain holder for a user's profile values, with a getter and setter for each one and no logic
 * in between. Every value is a string, including credit counts and group thresholds, so any
 * numeric comparison or arithmetic is left to callers, who must parse the values themselves.
 * Fields that were never set are returned as null.
 */
package cn.dratero.mine.entity;

/**
 * Has no constructor and no validation, so an instance can be partly filled. Callers should check
 * each value for null or empty before parsing or displaying it.
 */
public class UserInfoBean {

    /**
     * Kept as a string, so comparing two ids means comparing strings, not numbers.
     */
    private String uid;
    private String username;
    private String avatar;
    /**
     * The credit totals below are strings and may be empty or non-numeric. Parsing them without a
     * guard can throw NumberFormatException.
     */
    private String credits;
    private String extcredits1;
    private String extcredits2;
    private String extcredits3;
    private String extcredits6;
    private String change_username_credits;
    private String up_grouptitle;
    /**
     * The credit amount needed for the next group, alongside up_grouptitle. Both are stored
     * exactly as given, and nothing here works out a difference from credits.
     */
    private String up_group_need_credit;
    private String credit_rule;
    /**
     * Two avatar values exist, avatar and avatar_new, plus a separate avatar_status. The class
     * never chooses between them; that choice belongs to the caller.
     */
    private String avatar_new;
    private String avatar_status;
    private String grouptitle;
    private String ip_region;
    private String gender;
    private String birth;
    private String reside;

    /**
     * Getters return the stored reference unchanged, so null passes straight through.
     */
    public String getAvatar() {
        return avatar;
    }

    public String getAvatar_new() {
        return avatar_new;
    }

    public String getAvatar_status() {
        return avatar_status;
    }

    public String getBirth() {
        return birth;
    }

    public String getChange_username_credits() {
        return change_username_credits;
    }

    public String getCredit_rule() {
        return credit_rule;
    }

    public String getCredits() {
        return credits;
    }

    public String getExtcredits1() {
        return extcredits1;
    }

    public String getExtcredits2() {
        return extcredits2;
    }

    public String getExtcredits3() {
        return extcredits3;
    }

    public String getExtcredits6() {
        return extcredits6;
    }

    public String getGender() {
        return gender;
    }

    public String getGrouptitle() {
        return grouptitle;
    }

    public String getIp_region() {
        return ip_region;
    }

    public String getReside() {
        return reside;
    }

    public String getUid() {
        return uid;
    }

    public String getUp_group_need_credit() {
        return up_group_need_credit;
    }

    public String getUp_grouptitle() {
        return up_grouptitle;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Setters accept any value, including null or empty strings, without checks.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatar_new(String avatar_new) {
        this.avatar_new = avatar_new;
    }

    public void setAvatar_status(String avatar_status) {
        this.avatar_status = avatar_status;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setChange_username_credits(String change_username_credits) {
        this.change_username_credits = change_username_credits;
    }

    public void setCredit_rule(String credit_rule) {
        this.credit_rule = credit_rule;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setExtcredits1(String extcredits1) {
        this.extcredits1 = extcredits1;
    }

    public void setExtcredits2(String extcredits2) {
        this.extcredits2 = extcredits2;
    }

    public void setExtcredits3(String extcredits3) {
        this.extcredits3 = extcredits3;
    }

    public void setExtcredits6(String extcredits6) {
        this.extcredits6 = extcredits6;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGrouptitle(String grouptitle) {
        this.grouptitle = grouptitle;
    }

    public void setIp_region(String ip_region) {
        this.ip_region = ip_region;
    }

    public void setReside(String reside) {
        this.reside = reside;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUp_group_need_credit(String up_group_need_credit) {
        this.up_group_need_credit = up_group_need_credit;
    }

    public void setUp_grouptitle(String up_grouptitle) {
        this.up_grouptitle = up_grouptitle;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
