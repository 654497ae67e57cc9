// Stand-in for GCAA's GunModelRegister: the gun and attachment models by item.
package sheridan.gcaa.client.model.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import sheridan.gcaa.client.model.IGunModel;
import sheridan.gcaa.client.model.attachments.IAttachmentModel;
import sheridan.gcaa.client.render.DisplayData;
import sheridan.gcaa.items.attachments.IAttachment;
import sheridan.gcaa.items.gun.IGun;

public class GunModelRegister {
    private static final Map<IGun, IGunModel> GUN_MODELS = new LinkedHashMap<>();
    private static final Map<IAttachment, IAttachmentModel> ATTACHMENT_MODELS = new LinkedHashMap<>();

    public static void registerModel(IGun gun, IGunModel model, DisplayData displayData) {
        GUN_MODELS.put(gun, model);
    }

    public static IGunModel getModel(IGun gun) {
        return GUN_MODELS.get(gun);
    }

    public static void registerAttachmentModel(IAttachment attachment, IAttachmentModel model) {
        ATTACHMENT_MODELS.put(attachment, model);
    }

    public static IAttachmentModel getAttachmentModel(IAttachment attachment) {
        return ATTACHMENT_MODELS.get(attachment);
    }

    public static Map<IGun, IGunModel> getAllModels() {
        return GUN_MODELS;
    }

    public static Map<IAttachment, IAttachmentModel> getAllAttachmentModels() {
        return ATTACHMENT_MODELS;
    }
}
