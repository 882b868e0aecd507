package unnamed;

/**
 * Declares no methods; PlayerDetailActivity sets an empty one on PlayerPresenter.
 */
public interface PresenterCallback {
}
