/* Stand-in for AndEngine's VertexBufferObjectManager (see README): nothing is drawn, so it holds nothing. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
