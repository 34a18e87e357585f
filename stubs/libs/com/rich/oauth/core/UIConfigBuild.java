// Stand-in for the carrier one-tap login SDK: the look of its login page. No page is ever shown here, so the
// builder only accepts the settings.
package com.rich.oauth.core;

import android.view.View;

public class UIConfigBuild {

    public static class Builder {
        public Builder setAuthContentView(View view) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightFont) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberOffsetX(int x) {
            return this;
        }

        public Builder setNumFieldOffsetY(int y) {
            return this;
        }

        public Builder setLoginBtnBg(int drawableRes) {
            return this;
        }

        public Builder setLoginBtnText(String text) {
            return this;
        }

        public Builder setLoginBtnTextSize(int size) {
            return this;
        }

        public Builder setLoginBtnTextBold(boolean bold) {
            return this;
        }

        public Builder setLoginBtnWidth(int width) {
            return this;
        }

        public Builder setLoginBtnHight(int height) {
            return this;
        }

        public Builder setLoginBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnOffsetY_B(int y) {
            return this;
        }

        public Builder setLogBtnOffsetY(int y) {
            return this;
        }

        public Builder setLogBtnMarginLeft(int margin) {
            return this;
        }

        public Builder setLogBtnMarginRight(int margin) {
            return this;
        }

        public Builder setProtocolSelected(boolean selected) {
            return this;
        }

        public Builder setProtocol(String name, String url) {
            return this;
        }

        public Builder setSecondProtocol(String name, String url) {
            return this;
        }

        public Builder setThirdProtocol(String name, String url) {
            return this;
        }

        public Builder setPrivacyContentText(String text) {
            return this;
        }

        public Builder setPrivacyColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setPrivacyOffsetY(int y) {
            return this;
        }

        public Builder setPrivacyOffsetY_B(int y) {
            return this;
        }

        public Builder setPrivacyMarginLeft(int margin) {
            return this;
        }

        public Builder setPrivacyMarginRight(int margin) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setClauseBaseColor(int color) {
            return this;
        }

        public Builder setClauseColor(int color) {
            return this;
        }

        public Builder setIsGravityCenter(boolean center) {
            return this;
        }

        public Builder setAutoClosAuthPage(boolean autoClose) {
            return this;
        }

        /**
         * Each call gives a new object that holds none of the values passed to the setters,
         * whereas the SDK's built config carries them to its login page.
         */
        public UIConfigBuild build() {
            return new UIConfigBuild();
        }
    }
}
