// Stand-in for GCAA's IGunModel.
package sheridan.gcaa.client.model;

import sheridan.gcaa.client.render.GunRenderContext;

public interface IGunModel {
    void render(GunRenderContext context);
}
