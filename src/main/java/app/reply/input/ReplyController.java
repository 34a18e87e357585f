package app.reply.input;

/**
 * Switches the reply box between its input states (PostEditor). The states call it when the
 * keyboard, the sticker panel or the full editor comes or goes.
 */
public interface ReplyController {

    /** ViewThreadEmptyPanel: no reply in progress. */
    void enterIdleState();

    /** KeyboardInputState: full editor with the keyboard up. */
    void enterKeyboardState();

    /** EmojiInputState: reply box with the keyboard up. */
    void enterFullKeyboardState();

    /** TextInputState: full editor with the sticker panel. */
    void enterPanelState();

    /** GalleryInputState: reply box with the sticker panel. */
    void enterFullPanelState();

    /** KeyboardOnlyInputState: full editor with neither keyboard nor panel. */
    void enterCollapsedState();

    InputState getState();

    void onDefaultLayoutShown();
}
