package app.alarms.presenter;

/**
 * Adds no methods; implementers need only onAdded and onRemoved.
 */
public interface AssetEventHandler extends AssetEventListener {
}
