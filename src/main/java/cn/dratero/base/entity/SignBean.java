/*
 * Holds the three text values of a sign result (end flag, next sign time and message) as a plain
 * bean with getters and setters.
 */
package cn.dratero.base.entity;

public class SignBean {

  /**
   * The end flag is kept as text, not as a boolean, so any check on it must compare strings.
   */
  private String is_end;
  private String next_sign_time;
  private String sign_msg;

  public String getIs_end() {
    return is_end;
  }

  public String getNext_sign_time() {
    return next_sign_time;
  }

  public String getSign_msg() {
    return sign_msg;
  }

  public void setIs_end(String is_end) {
    this.is_end = is_end;
  }

  public void setNext_sign_time(String next_sign_time) {
    this.next_sign_time = next_sign_time;
  }

  public void setSign_msg(String sign_msg) {
    this.sign_msg = sign_msg;
  }
}
