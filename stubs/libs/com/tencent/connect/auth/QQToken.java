// Stand-in for the QQ SDK: a QQ session's token (there are no QQ sessions here, so it carries nothing).
package com.tencent.connect.auth;

public class QQToken {
}
