/*
 * Builds and runs an in-app coin shop on four 480x800 stages: a shop stage with the coin count, a
 * quantity picker and four price buttons, plus confirm, fail and waiting overlays. The state byte
 * picks the stage that gets input and the overlay that render draws over the always-drawn shop
 * stage. Price buttons call purchasePack, which enters STATE_WAITING and passes a product id to
 * the static billingService; the static PurchaseObserver later sets STATE_SHOP, STATE_CONFIRM or
 * STATE_FAIL and credits PlayerData.coins. Construction loads the atlases and builds all stages;
 * dispose releases them.
 */
package app.ui.shop;

import app.game.AssetPaths;
import app.game.Global;
import app.game.NumberActor;
import app.game.PlayerData;
import app.game.ui.main.MainScreen;
import app.game.util.Logger;

import com.android.billing.BillingService;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;

import raiden2013.main.ads.RaidenAndroid;

public class ShopScreen
{
	public Stage shopStage;
	public Stage confirmStage;
	public Stage failStage;
	public Stage waitingStage;
	/**
	 * Starts at 0, STATE_SHOP, so render draws no overlay at first; the constructor never calls
	 * setState, so input reaches a stage only after the first setState call.
	 */
	public byte state;
	/**
	 * These final fields have constant initializers, so Java treats them as constants; that lets
	 * setState and render use them as case labels, and the pack sizes below serve purchasePack the
	 * same way.
	 */
	public final byte STATE_SHOP = 0;
	public final byte STATE_CONFIRM = 1;
	public final byte STATE_FAIL = 2;
	public final byte STATE_WAITING = 3;
	/**
	 * purchasePack records the chosen pack size here; the count shown on screen comes from
	 * model.quantity instead.
	 */
	public int quantity;
	ShopModel model;
	TextureAtlas loadingAtlas;
	TextureAtlas storeAtlas;
	TextureAtlas numberAtlas;
	TextureAtlas buttonAtlas;
	TextureAtlas storeLabelAtlas;
	
	/**
	 * Each pack size is also the number of coins PurchaseObserver.packSize credits for its product
	 * id.
	 */
	public final int pack10 = 10;
	public final int pack25 = 25;
	public final int pack60 = 60;
	public final int pack100 = 100;

	TextureRegion loadingBgRegion;
	TextureRegion buttonCancelRegion;
	TextureRegion buttonOkRegion;
	TextureRegion coinBgRegion;
	TextureRegion coinRegion;
	TextureRegion freeCoinRegion;
	TextureRegion price1Region;
	TextureRegion price2Region;
	TextureRegion price3Region;
	TextureRegion price4Region;
	
	TextureRegion tipWindowRegion;
	TextureRegion labelOkRegion;
	TextureRegion labelFailRegion;
	TextureRegion labelWaitingRegion;
	
	MainScreen parentScreen;
	
	/**
	 * Static, so each new ShopScreen replaces the observer and service of the previous one.
	 */
	public static PurchaseObserver purchaseObserver;
	public static BillingService billingService;
	
	public ShopScreen(MainScreen parentScreen)
	{
		this(new ShopModel());
		// Set only after the chained constructor returns, so it is still null while loadAssets
		// builds the stages.
		this.parentScreen = parentScreen;
	}
	public ShopScreen(ShopModel model)
	{
		this.model = model;
		// Assets and stages come first because the observer built next holds this, and its
		// callbacks call setState, which needs the stages.
		loadAssets();
		
		purchaseObserver = new PurchaseObserver(this, RaidenAndroid.dialogHandler);
		billingService = new BillingService();
		// The activity goes to billingService.a and the observer to com.android.billing.m.a before
		// the no-argument billingService.a() is checked; a false result is only logged and
		// construction still completes.
		billingService.a(RaidenAndroid.activity);
		com.android.billing.m.a(purchaseObserver);
		if(!billingService.a())
		{
			Logger.log("DIALOG_CANNOT_CONNECT_ID");
		}
	}
	
	/**
	 * Records the state and routes Gdx input to the matching stage, so only one stage takes
	 * touches at a time; a value outside 0 to 3 is stored but leaves the input processor
	 * unchanged.
	 */
	void setState(byte state)
	{
		this.state = state;
		
		switch(state)
		{
		case STATE_SHOP:
			Gdx.input.setInputProcessor(shopStage);
			break;
			
		case STATE_CONFIRM:
			Gdx.input.setInputProcessor(confirmStage);
			break;
			
		case STATE_FAIL:
			Gdx.input.setInputProcessor(failStage);
			break;
			
		case STATE_WAITING:
			Gdx.input.setInputProcessor(waitingStage);
			break;
		}
	}
	
	/**
	 * Example: pack25 sets quantity to 25, shows the waiting overlay and passes "gold_002" with a
	 * null second argument to billingService.a; any qty other than the four pack sizes still
	 * enters STATE_WAITING but passes nothing on.
	 */
	void purchasePack(int qty)
	{
		quantity = qty;
		// Waiting is entered before the id goes out, so input already belongs to waitingStage,
		// which holds no buttons, and further price touches are not seen.
		setState(STATE_WAITING);
		switch(qty)
		{
		case pack10:
			billingService.a("gold_001", null);
			break;
			
		case pack25:
			billingService.a("gold_002", null);
			break;
			
		case pack60:
			billingService.a("gold_004", null);
			break;
			
		case pack100:
			billingService.a("gold_005", null);
			break;
		}
	}
	
	/**
	 * Reads the regions that loadAssets looks up beforehand, so it must run after them.
	 */
	private void buildShopStage()
	{
		shopStage = new Stage(480.0F, 800.0F, true);
		
		Image imgBackground = new Image(loadingBgRegion, Scaling.none, 1, "actor");
		imgBackground.x = 0;
		imgBackground.y = 0;
		shopStage.addActor(imgBackground);
		
		Image btnCancel = new BackButton(this, buttonCancelRegion, Scaling.none, 1, "btnCancel");
		// Right-aligns the button to the 480-wide stage; a preferred width of 100 puts it at x
		// 380.
		btnCancel.x = 480.0F - btnCancel.getPrefWidth();
		btnCancel.y = 10;
		shopStage.addActor(btnCancel);
		
		Image imgCoinBg = new Image(coinBgRegion, Scaling.none, 1, "imgCoinBg");
		// Centres horizontally with integer halving of the region width: a width of 301 gives 150,
		// so x is 240 - 150 = 90.
		imgCoinBg.x = shopStage.width() / 2 - coinBgRegion.getRegionWidth() / 2;
		imgCoinBg.y = 700;
		shopStage.addActor(imgCoinBg);

		Image imgCoin = new Image(coinRegion, Scaling.none, 1, "imgCoin");
		imgCoin.x = 160;
		imgCoin.y = 705;
		shopStage.addActor(imgCoin);

		// numberAtlas is created here, not in loadAssets, so dispose depends on this method having
		// run.
		numberAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.numbersDir + "num05"), Gdx.files.internal(AssetPaths.numbersDir));
		TextureAtlas.AtlasRegion numberRegion = numberAtlas.findRegion("num05");
		// drawStage finds this actor by the name "numCoin" each frame, so both places must use the
		// same name.
		NumberActor coins = new NumberActor(numberRegion, 8, "numCoin");
		coins.x = 210;
		coins.y = 722;
		shopStage.addActor(coins);

		// Mode 2 adds the Tapjoy button and mode 1 the offers button, both with the same region
		// and position; any other mode adds no free-coin button.
		switch (Global.storeMode)
		{
		case 2:
			Image btnFreeCoin = new TapjoyButton(this, freeCoinRegion, Scaling.none, 1, "btnFreecoin");
			btnFreeCoin.x = 140;
			btnFreeCoin.y = 105;
			shopStage.addActor(btnFreeCoin);
			break;

		case 1:
			Image btnOffers = new OffersButton(model, freeCoinRegion, Scaling.none, 1, "btnFreecoin");
			btnOffers.x = 140;
			btnOffers.y = 105;
			shopStage.addActor(btnOffers);
			break;
		}

		// The minus and plus buttons change model.quantity, not this class's quantity field.
		Image btnMinus = new DecrementButton(model, storeLabelAtlas.findRegion("button-minus"), Scaling.none, 1, "btnMinus");
		btnMinus.x = 130;
		btnMinus.y = 645;
		shopStage.addActor(btnMinus);

		// drawStage finds this actor by the name "numQuantity", so the two names must stay in
		// step.
		NumberActor numQuantity = new NumberActor(numberRegion, 4, "numQuantity");
		numQuantity.x = 200;
		numQuantity.y = 655;
		shopStage.addActor(numQuantity);

		Image btnPlus = new IncrementButton(model, storeLabelAtlas.findRegion("button-plus"), Scaling.none, 1, "btnPlus");
		btnPlus.x = 300;
		btnPlus.y = 645;
		shopStage.addActor(btnPlus);
		
		Image btnPrice1 = new Buy10Button(this, price1Region, Scaling.none, 1, "btnPrice");
		// All four price buttons take x from price3Region's width, so they share the left edge 240
		// - w/2; rows step down by 120 from y 560 to y 200.
		btnPrice1.x = 240 - price3Region.getRegionWidth() / 2;
		btnPrice1.y = 560;
		shopStage.addActor(btnPrice1);

		Image btnPrice2 = new Buy25Button(this, price2Region, Scaling.none, 1, "btnPrice");
		btnPrice2.x = 240 - price3Region.getRegionWidth() / 2;
		btnPrice2.y = 440;
		shopStage.addActor(btnPrice2);

		Image btnPrice3 = new Buy60Button(this, price3Region, Scaling.none, 1, "btnPrice");
		btnPrice3.x = 240 - price3Region.getRegionWidth() / 2;
		btnPrice3.y = 320;
		shopStage.addActor(btnPrice3);

		Image btnPrice4 = new Buy100Button(this, price4Region, Scaling.none, 1, "btnPrice");
		btnPrice4.x = 240 - price3Region.getRegionWidth() / 2;
		btnPrice4.y = 200;
		shopStage.addActor(btnPrice4);

	}

	/**
	 * The window and label are centred at 240 - w/2 and 400 - h/2 on the 480x800 stage.
	 */
	private void buildConfirmStage()
	{

		confirmStage = new Stage(480.0F, 800.0F, true);

		Image imgWindow = new Image(tipWindowRegion, Scaling.none, 1, "imgWindow");
		imgWindow.x = confirmStage.width() / 2 - tipWindowRegion.getRegionWidth() / 2;
		imgWindow.y = confirmStage.height() / 2 - tipWindowRegion.getRegionHeight() / 2;
		confirmStage.addActor(imgWindow);

		Image labelOk = new Image(labelOkRegion, Scaling.none, 1, "imgWindow");
		labelOk.x = confirmStage.width() / 2 - labelOkRegion.getRegionWidth() / 2;
		labelOk.y = confirmStage.height() / 2 - labelOkRegion.getRegionHeight() / 2;
		confirmStage.addActor(labelOk);

		Image btnCancel = new CancelPurchaseButton(this, buttonOkRegion, Scaling.none, 1, "btnCancel");
		// This puts the button at the window's lower-left corner: for a 400x200 window both come
		// to (40, 300).
		btnCancel.x = 240 - tipWindowRegion.getRegionWidth() / 2;
		btnCancel.y = 400 - tipWindowRegion.getRegionHeight() / 2;
		confirmStage.addActor(btnCancel);
	}

	/**
	 * Same layout as the confirm overlay, with a CloseWindowButton that returns to STATE_SHOP.
	 */
	private void buildFailStage()
	{
		failStage = new Stage(480.0F, 800.0F, true);

		Image imgWindow = new Image(tipWindowRegion, Scaling.none, 1, "imgWindow");
		imgWindow.x = failStage.width() / 2 - tipWindowRegion.getRegionWidth() / 2;
		imgWindow.y = failStage.height() / 2 - tipWindowRegion.getRegionHeight() / 2;
		failStage.addActor(imgWindow);

		Image labelFail = new Image(labelFailRegion, Scaling.none, 1, "imgWindow");
		labelFail.x = failStage.width() / 2 - labelFailRegion.getRegionWidth() / 2;
		labelFail.y = failStage.height() / 2 - labelFailRegion.getRegionHeight() / 2;
		failStage.addActor(labelFail);

		Image btnCancel = new CloseWindowButton(this, buttonOkRegion, Scaling.none, 1, "btnCancel");
		btnCancel.x = 240 - tipWindowRegion.getRegionWidth() / 2;
		btnCancel.y = 400 - tipWindowRegion.getRegionHeight() / 2;
		failStage.addActor(btnCancel);
	}

	/**
	 * There is no button here, so leaving STATE_WAITING relies on PurchaseObserver calling
	 * setState.
	 */
	private void buildWaitingStage()
	{
		waitingStage = new Stage(480.0F, 800.0F, true);

		Image imgWindow = new Image(tipWindowRegion, Scaling.none, 1, "imgWindow");
		imgWindow.x = waitingStage.width() / 2 - tipWindowRegion.getRegionWidth() / 2;
		imgWindow.y = waitingStage.height() / 2 - tipWindowRegion.getRegionHeight() / 2;
		waitingStage.addActor(imgWindow);

		Image labelWaiting = new Image(labelWaitingRegion, Scaling.none, 1, "imgWindow");
		labelWaiting.x = waitingStage.width() / 2 - labelWaitingRegion.getRegionWidth() / 2;
		labelWaiting.y = waitingStage.height() / 2 - labelWaitingRegion.getRegionHeight() / 2;
		waitingStage.addActor(labelWaiting);
	}

	/**
	 * Refreshes both numbers from PlayerData.coins and model.quantity each frame, so a credited
	 * purchase or a quantity touch shows up on the next frame without any other call.
	 */
	private void drawStage()
	{
		((NumberActor) shopStage.findActor("numCoin")).setValue(PlayerData.coins);
		((NumberActor) shopStage.findActor("numQuantity")).setValue(model.quantity);
		// Drawing before act means each frame shows positions from the previous act.
		shopStage.draw();
		shopStage.act(Gdx.graphics.getDeltaTime());
	}
	
	/**
	 * Every region is looked up before the build methods run, since those read the region fields;
	 * the button and storeLabel atlases come from atlasDir plus Global.assetVariant, the others
	 * from atlasDir, and each atlas pairs a pack file with its image directory.
	 */
	public void loadAssets()
	{
		loadingAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + "loading"), Gdx.files.internal(AssetPaths.atlasDir));
		loadingBgRegion = loadingAtlas.findRegion("loadingBg");
		
		buttonAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant + "button"), Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant));
		buttonOkRegion = buttonAtlas.findRegion("buttonOk");
		buttonCancelRegion = buttonAtlas.findRegion("buttonCancel");

		storeAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + "store"), Gdx.files.internal(AssetPaths.atlasDir));
		coinRegion = storeAtlas.findRegion("coin");
		tipWindowRegion = storeAtlas.findRegion("button-tipwindows");
		coinBgRegion = storeAtlas.findRegion("coinBg");
		
		storeLabelAtlas = new TextureAtlas(Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant + "storeLabel"), Gdx.files.internal(AssetPaths.atlasDir + Global.assetVariant));
		freeCoinRegion = storeLabelAtlas.findRegion("button-freecoin");
		price1Region = storeLabelAtlas.findRegion("button-price1");
		price2Region = storeLabelAtlas.findRegion("button-price2");
		price3Region = storeLabelAtlas.findRegion("button-price3");
		price4Region = storeLabelAtlas.findRegion("button-price4");
		labelOkRegion = storeLabelAtlas.findRegion("label-ok");
		labelFailRegion = storeLabelAtlas.findRegion("label-fail");
		labelWaitingRegion = storeLabelAtlas.findRegion("label-waiting");

		buildShopStage();
		buildConfirmStage();
		buildFailStage();
		buildWaitingStage();
	}

	/**
	 * The shop stage is always drawn first and the current state's overlay on top; STATE_SHOP, or
	 * any unknown value, draws only the shop stage.
	 */
	public void render()
	{
		drawStage();
		switch(state)
		{
		case STATE_CONFIRM:
			confirmStage.draw();
			confirmStage.act(Gdx.graphics.getDeltaTime());
			break;
			
		case STATE_FAIL:
			failStage.draw();
			failStage.act(Gdx.graphics.getDeltaTime());
			break;
			
		case STATE_WAITING:
			waitingStage.draw();
			waitingStage.act(Gdx.graphics.getDeltaTime());
			break;
		}
	}
	
	/**
	 * Releases all five atlases and four stages; render must not run afterwards, and numberAtlas
	 * exists here because loadAssets always calls buildShopStage.
	 */
	public void dispose()
	{
		loadingAtlas.dispose();
		buttonAtlas.dispose();
		storeLabelAtlas.dispose();
		storeAtlas.dispose();
		numberAtlas.dispose();
		shopStage.dispose();
		confirmStage.dispose();
		failStage.dispose();
		waitingStage.dispose();
	}
}
