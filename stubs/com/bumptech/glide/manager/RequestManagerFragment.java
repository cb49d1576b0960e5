// Stand-in for the image loader's request-manager fragment.
package com.bumptech.glide.manager;

public class RequestManagerFragment {
}
