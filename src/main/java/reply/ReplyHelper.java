package reply;

/**
 * Draft holder of the thread editor. EditorActivity creates one per editing session and keeps
 * the draft itself in SharedPreferences.
 */
public class ReplyHelper {
}
