package draft;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.fenvania.caldetra.datasource.cahce.input.InputLinkCache;

import java.util.HashMap;

/**
 * Draft of an editor: every change of editText is saved in the input cache under the editor's
 * key (2 echo, 4 story note), so an unsent text can be restored the next time.
 */
public final class EchoSubmitContext implements TextWatcher {
    public final EditText editText, inputView, textView;
    /** The editor's key, under the names the screens read it by. */
    public final int keySource, questionId, source, inputKey;
    public final InputLinkCache linkCache, inputLinkCache;

    public EchoSubmitContext(EditText editText, int key) {
        this.editText = this.inputView = this.textView = editText;
        this.keySource = this.questionId = this.source = this.inputKey = key;
        this.linkCache = this.inputLinkCache = new InputLinkCache();
        editText.addTextChangedListener(this);
    }

    /** True when a non-empty draft is saved for this editor. */
    public boolean hasContent() {
        Object saved = linkCache.getLinks().get(String.valueOf(keySource));
        return saved instanceof String && !((String) saved).isEmpty();
    }

    public boolean isChanged() {
        return hasContent();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        HashMap links = linkCache.getLinks();
        links.put(String.valueOf(keySource), text.toString());
        linkCache.put(null, links);
    }
}
