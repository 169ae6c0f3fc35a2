// Stand-in of the host platform's API.
package kd.bos.form.plugin;

import kd.bos.form.FormView;
import kd.bos.form.PageCache;

public abstract class AbstractFormPlugin {
    private final FormView view = new FormView();
    private final PageCache pageCache = new PageCache();

    public FormView getView() {
        return view;
    }

    public PageCache getPageCache() {
        return pageCache;
    }
}
