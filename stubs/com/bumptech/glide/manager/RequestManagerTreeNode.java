// Stand-in for the image loader's request-manager tree node type (marker: no method of it is called).
package com.bumptech.glide.manager;

public interface RequestManagerTreeNode {
}
