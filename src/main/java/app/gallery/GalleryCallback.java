package app.gallery;

import androidx.viewbinding.ViewBinding;

/** A gallery screen: builds its view binding; its pages close it by a tap or a drag. */
public interface GalleryCallback {
    ViewBinding createBinding();
}
