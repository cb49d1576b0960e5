// Stand-in for the image loader's module registry that ActionHandler's kind-7 constructor holds.
package com.bumptech.glide;

public class Registry {
}
