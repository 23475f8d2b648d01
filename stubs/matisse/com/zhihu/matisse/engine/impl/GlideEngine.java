// Stands in for the Matisse image picker (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse.engine.impl;

/** Names Glide as the thumbnail loader; the platform picker used here draws its own thumbnails. */
public class GlideEngine {
}
