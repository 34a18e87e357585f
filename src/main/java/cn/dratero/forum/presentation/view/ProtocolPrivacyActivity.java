/*
 * Screen that shows a title and a string resource rendered as HTML; startActivity packs both into
 * intent extras, and onCreate reads them back and fills the two text views, skipping any one that
 * is absent.
 */
package cn.dratero.forum.presentation.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Description: 用户协议和隐私政策
 */
public class ProtocolPrivacyActivity extends AppCompatActivity {
    /**
     * textId is later passed to getString, so it must be a string resource id; a null title leaves
     * the layout's own title text.
     */
    public static void startActivity( Activity context , String title ,int textId ) {
        Intent intent = new Intent( context, ProtocolPrivacyActivity.class );
        intent.putExtra( "textId", textId );
        intent.putExtra( "title", title );
        context.startActivity( intent );
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_protocol_privacy );

        findViewById( R.id.btn_close ).setOnClickListener( v -> onCloseClicked( v ) );

        // -1 is the default when the extra is missing, and then no document body is set.
        int textId = getIntent().getIntExtra( "textId", -1 );
        String title = getIntent().getStringExtra( "title" );
        if( title != null ) {
            TextView tvTitle = findViewById( R.id.tv_title );
            tvTitle.setText( title );
        }
        if( textId != -1 ) {
            String text = getString( textId );
            TextView tvDocument = findViewById( R.id.tv_document );
            // LinkMovementMethod makes links inside the HTML respond to taps.
            tvDocument.setMovementMethod( LinkMovementMethod.getInstance() );
            tvDocument.setText( Html.fromHtml( text ) );
        }
    }

    private void onCloseClicked( View v ) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
