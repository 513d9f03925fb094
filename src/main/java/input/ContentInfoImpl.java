package input;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Content given to an input: its URI, description and link.
 */
public interface ContentInfoImpl {

    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();

    Object getInputContentInfo();

}
