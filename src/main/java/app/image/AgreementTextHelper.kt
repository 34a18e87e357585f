/*
 * Builds the consent notice shown before the user accepts the service, as one styled, clickable
 * text placed into the given TextView. Plain sentences are appended in reading order, and each
 * mention of the user agreement, the privacy policy or the third-party sharing list becomes a span
 * whose tap opens that document's web page through a view intent. The three names appear three
 * times: in the introduction, in the pointer to the full versions and in the closing consent
 * sentence. Every occurrence of the same name opens the same address.
 */
package app.image

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.dratero.base.util.buildSpannableString
import cn.dratero.android.R

/**
 * Has no fields, so separate calls do not affect each other.
 */
class AgreementTextHelper {
    /**
     * The view's context is used both to resolve colors and to launch the link targets.
     */
    fun applyAgreementText(textView: TextView) {
        textView.buildSpannableString {
            append("欢迎您使用ACME玩家社区！ACME玩家社区是由示例网络科技集团提供的游戏社区交流平台，我们将通过")
            append("《ACME玩家社区用户协议》") {
                // setClick receives the resolved primary color and false, and the lambda runs when
                // this span is tapped.
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        // ACTION_VIEW with a web Uri lets the system choose an app that handles
                        // the link. The BROWSABLE category limits the match to activities that
                        // accept links opened from a browser.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/user_service.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        // Any failure to start the activity, such as no app matching the intent,
                        // is only printed, so the tap does nothing instead of crashing.
                        e.printStackTrace()
                    }
                }
            }
            // The enumeration comma between document names is plain text and carries no span.
            append("、")

            append("《ACME玩家社区隐私政策》") {
                // This span, and each later document span, also sets its text color directly as
                // well as passing it to setClick.
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        // The privacy policy page, reused by the privacy policy span in each of
                        // the two later rounds.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/user_privacy.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            append("、")

            append("《ACME玩家社区第三方信息共享清单》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        // The third-party sharing list page, reused by the matching span in each
                        // of the two later rounds.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/privacy_sdk.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // One string joined with + keeps the bullet lines and their \n breaks in a single
            // plain run. It ends with the lead-in to the second round of links.
            append("帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n" +
                    "- 您在使用我们服务时主动提供的信息，如手机号码、昵称、头像等，仅作为实现产品功能的必要信息；\n" +
                    "- 您在使用我们服务时我们收集的信息，如设备型号、操作系统、唯一设备标识符（如IMEI、IMSI、Android ID、IDFA/IDFV、OAID）、硬件序列号、登录IP地址、接入网络的方式和类型以及操作日志、服务日志等，将用于标识用户及改善产品功能；\n" +
                    "- 您可以在设置-隐私设置页面管理您的授权；\n" +
                    "- 我们会采用业界领先的安全技术保护好您的个人信息。\n" +
                    "您可以阅读完整版")
            // The second round of the three links matches the first in targets and order, this
            // time pointing the reader to the full versions.
            append("《ACME玩家社区用户协议》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/user_service.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            append("、")

            append("《ACME玩家社区隐私政策》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/user_privacy.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            append("、")

            append("《ACME玩家社区第三方信息共享清单》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/privacy_sdk.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            // Closes the full-version sentence with a line break, so the warning below starts on a
            // new line.
            append("了解详细信息。\n")
            // The liability warning is the only sentence given a color and bold face without a
            // click action; both styles apply to this sentence alone.
            append("同时，您应特别注意前述协议中免除或者限制我们责任的条款、对您权利进行限制的条款、约定争议解决方式和司法管辖的条款。\n") {
                setColor(ContextCompat.getColor(textView.context,2131099710))
                setStyle(Typeface.BOLD)
            }

            append("如您已详细阅读并同意")
            // The third round sits inside the consent sentence and repeats the same three targets
            // in the same order.
            append("《ACME玩家社区用户协议》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/user_service.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            append("、")
            append("《ACME玩家社区隐私政策》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/user_privacy.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            append("、")

            append("《ACME玩家社区第三方信息共享清单》") {
                setColor(ContextCompat.getColor(textView.context,R.color.colorPrimary))
                setClick(ContextCompat.getColor(textView.context,R.color.colorPrimary),false){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://bbs.forum.example/zt/agreement/privacy_sdk.html"))
                        intent.addCategory("android.intent.category.BROWSABLE")
                        textView.context.startActivity(intent)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            // The closing plain text asks the user to tap the agree option and carries no span.
            append("，请点击“同意”开始接受我们的服务。")
        }
    }
}
