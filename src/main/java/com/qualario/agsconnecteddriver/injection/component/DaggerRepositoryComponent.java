/*
 * Builds the repository-level object graph on top of an AppComponent and supplies view models with
 * their dependencies. The Builder collects a required AppComponent and an optional
 * RepositoryModule, and initialize then wires a chain of providers: app context, preferences, two
 * Retrofit clients and the two network APIs. The Retrofit and API providers keep their first
 * result. DAOs and repositories are never held: each private getter asks the RepositoryModule
 * again, reading the database and deferred task queue from the AppComponent at that moment. View
 * models reach this graph through viewModelInjectorBuilder().build(), whose inject overloads set
 * each model's members from these getters.
 */
package com.qualario.agsconnecteddriver.injection.component;

import android.content.Context;

import com.qualario.agsconnecteddriver.base.BaseRepository;
import com.qualario.agsconnecteddriver.fcm.NotificationCenter;
import com.qualario.agsconnecteddriver.injection.module.NetworkModule;
import com.qualario.agsconnecteddriver.injection.module.NetworkModule_ProvidePlanningApi$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.NetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideDocumentRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideFileRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideIncidenceDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideIncidenceTypeDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideMessageDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideMessageRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideMobileDeviceRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideOrderDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideOrderRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvidePreferencesFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideReceiverDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideRefuelingRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideServiceDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideServiceStateDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideServiceStateFileDaoFactory;
import com.qualario.agsconnecteddriver.injection.module.RepositoryModule_ProvideTemperatureRepositoryFactory;
import com.qualario.agsconnecteddriver.injection.module.TermotelNetworkModule;
import com.qualario.agsconnecteddriver.injection.module.TermotelNetworkModule_ProvideRetrofitInterface$app_releaseFactory;
import com.qualario.agsconnecteddriver.injection.module.TermotelNetworkModule_ProvideTermotelApi$app_releaseFactory;
import com.qualario.agsconnecteddriver.model.dao.IncidenceDao;
import com.qualario.agsconnecteddriver.model.dao.IncidenceTypeDao;
import com.qualario.agsconnecteddriver.model.dao.MessageDao;
import com.qualario.agsconnecteddriver.model.dao.ReceiverDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateDao;
import com.qualario.agsconnecteddriver.model.dao.ServiceStateFileDao;
import com.qualario.agsconnecteddriver.model.dao.WorkOrderDao;
import com.qualario.agsconnecteddriver.model.database.AppDatabase;
import com.qualario.agsconnecteddriver.model.deferredtask.DeferredTaskQueue;
import com.qualario.agsconnecteddriver.network.PlanningApi;
import com.qualario.agsconnecteddriver.network.TermotelApi;
import com.qualario.agsconnecteddriver.repository.DocumentRepository;
import com.qualario.agsconnecteddriver.repository.FileRepository;
import com.qualario.agsconnecteddriver.repository.MessageRepository;
import com.qualario.agsconnecteddriver.repository.MobileDeviceRepository;
import com.qualario.agsconnecteddriver.repository.OrderRepository;
import com.qualario.agsconnecteddriver.repository.RefuelingRepository;
import com.qualario.agsconnecteddriver.repository.TemperatureRepository;
import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModel;
import com.qualario.agsconnecteddriver.ui.boxes.BoxesViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel;
import com.qualario.agsconnecteddriver.ui.documentdetail.DocumentDetailViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel;
import com.qualario.agsconnecteddriver.ui.documents.DocumentsViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.documentsgallery.DocumentsGalleryViewModel;
import com.qualario.agsconnecteddriver.ui.documentsgallery.DocumentsGalleryViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel;
import com.qualario.agsconnecteddriver.ui.filegallery.FileGalleryViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel;
import com.qualario.agsconnecteddriver.ui.fileviewer.FileViewerViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel;
import com.qualario.agsconnecteddriver.ui.foldergallery.FolderGalleryViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel;
import com.qualario.agsconnecteddriver.ui.gpscoordinates.GpsCoordinatesViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.home.HomeViewModel;
import com.qualario.agsconnecteddriver.ui.home.HomeViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel;
import com.qualario.agsconnecteddriver.ui.identification.IdentificationViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.incidences.IncidenceItemViewModel;
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel;
import com.qualario.agsconnecteddriver.ui.incidences.IncidencesViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel;
import com.qualario.agsconnecteddriver.ui.incidencesnew.IncidencesNewViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel;
import com.qualario.agsconnecteddriver.ui.messagedetail.MessageDetailViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel;
import com.qualario.agsconnecteddriver.ui.messagenew.NewMessageViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiverItemViewModel;
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiverItemViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel;
import com.qualario.agsconnecteddriver.ui.messagereceivers.MessageReceiversViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel;
import com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel;
import com.qualario.agsconnecteddriver.ui.orders.OrderAcceptanceViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.orders.OrderItemViewModel;
import com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel;
import com.qualario.agsconnecteddriver.ui.orders.OrdersViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingViewModel;
import com.qualario.agsconnecteddriver.ui.refueling.RefuelingViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceDetailViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.servicedetail.ServiceStateItemViewModel;
import com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel;
import com.qualario.agsconnecteddriver.ui.serviceinfo.ServiceInfoViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.services.ServiceItemViewModel;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel;
import com.qualario.agsconnecteddriver.ui.services.ServicesViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ItemAttachmentViewModel;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModel;
import com.qualario.agsconnecteddriver.ui.servicestatedetail.ServiceStateDetailViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.sharedata.ShareDataViewModel;
import com.qualario.agsconnecteddriver.ui.sharedata.ShareDataViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.splash.SplashViewModel;
import com.qualario.agsconnecteddriver.ui.splash.SplashViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModel;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.TemperaturesViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.ui.temperatures.dashboard.frament.DashboardViewModel;
import com.qualario.agsconnecteddriver.ui.temperatures.historic.TempHistoricViewModel;
import com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel;
import com.qualario.agsconnecteddriver.ui.temperatures.historic.fragment.TempHisViewModel_MembersInjector;
import com.qualario.agsconnecteddriver.utils.Logger;
import com.qualario.agsconnecteddriver.utils.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Instances exist only through Builder.build(), because the constructor is private. Each instance
 * keeps its own cached Retrofit and API objects in its own provider fields, so two components
 * built from the same AppComponent do not share network clients.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Source of the context, logger, notification center, database and deferred task queue. Every
   * read from it is wrapped in a null check, so a null return throws NullPointerException with the
   * fixed message instead of passing null into a module.
   */
  private AppComponent appComponent;

  /**
   * Cached PlanningApi. Its first get() also triggers creation of the Retrofit in
   * provideRetrofitInterface$app_releaseProvider, and later calls return the same object. The
   * message, document, mobile device, order and refueling repositories all read it.
   */
  private Provider<PlanningApi> providePlanningApi$app_releaseProvider;

  /**
   * Retrofit built by the NetworkModule factory from the app context and preferences providers.
   * Only the PlanningApi provider reads it.
   */
  private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider;

  /**
   * Second Retrofit, built by the TermotelNetworkModule factory from the same context and
   * preferences providers and read only by the TermotelApi provider. Because the two Retrofit
   * providers are separate fields, each API is built from the client its own module's factory
   * returns.
   */
  private Provider<Retrofit> provideRetrofitInterface$app_releaseProvider2;

  /**
   * Cached TermotelApi. Inside this component only getTemperatureRepository and provideTermotelApi
   * read it.
   */
  private Provider<TermotelApi> provideTermotelApi$app_releaseProvider;

  /**
   * Module whose proxy methods build every DAO, repository and Preferences object here. When the
   * caller sets no module, build() supplies a new RepositoryModule.
   */
  private RepositoryModule repositoryModule;

  /**
   * Adapts appComponent.appContext() to a Provider, so the module factories can request the
   * context only when they actually build something.
   */
  private AppContextProvider appContextProvider;

  /**
   * Feeds preferences to both Retrofit factories. It is not wrapped in SingleCheck, so each get()
   * asks the module again.
   */
  private RepositoryModule_ProvidePreferencesFactory providePreferencesProvider;

  /**
   * Private: callers go through builder().build(), which has already checked the AppComponent and
   * filled in a default module.
   */
  private DaggerRepositoryComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder. appComponent(...) must be called on it before build(), otherwise
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Asks the module for a MessageDao over the database from AppComponent. Nothing is cached, so
   * each call repeats both the module call and the database lookup.
   */
  private MessageDao getMessageDao() {
    return RepositoryModule_ProvideMessageDaoFactory.proxyProvideMessageDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * ReceiverDao over the same database; only getMessageRepository uses it.
   */
  private ReceiverDao getReceiverDao() {
    return RepositoryModule_ProvideReceiverDaoFactory.proxyProvideReceiverDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a MessageRepository from the cached PlanningApi, fresh message and receiver DAOs,
   * Preferences and the deferred task queue. Java evaluates the arguments left to right, so the
   * PlanningApi, and on first use its Retrofit, is obtained before the database is touched. Every
   * view model injection that needs messages runs this whole chain again.
   */
  private MessageRepository getMessageRepository() {
    return RepositoryModule_ProvideMessageRepositoryFactory.proxyProvideMessageRepository(repositoryModule, providePlanningApi$app_releaseProvider.get(), getMessageDao(), getReceiverDao(), providePreferences(), Preconditions.checkNotNull(appComponent.provideDeferredTaskQueue(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * DocumentRepository receives the PlanningApi plus the MessageDao; no other DAO is passed to it.
   */
  private DocumentRepository getDocumentRepository() {
    return RepositoryModule_ProvideDocumentRepositoryFactory.proxyProvideDocumentRepository(repositoryModule, providePlanningApi$app_releaseProvider.get(), getMessageDao());
  }

  /**
   * Network-only repository: it receives just the PlanningApi.
   */
  private MobileDeviceRepository getMobileDeviceRepository() {
    return RepositoryModule_ProvideMobileDeviceRepositoryFactory.proxyProvideMobileDeviceRepository(repositoryModule, providePlanningApi$app_releaseProvider.get());
  }

  /**
   * WorkOrderDao comes from the module method named provideOrderDao. This getter and the next five
   * DAO getters each call appComponent.provideDb() on their own.
   */
  private WorkOrderDao getWorkOrderDao() {
    return RepositoryModule_ProvideOrderDaoFactory.proxyProvideOrderDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServiceDao getServiceDao() {
    return RepositoryModule_ProvideServiceDaoFactory.proxyProvideServiceDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServiceStateDao getServiceStateDao() {
    return RepositoryModule_ProvideServiceStateDaoFactory.proxyProvideServiceStateDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  private ServiceStateFileDao getServiceStateFileDao() {
    return RepositoryModule_ProvideServiceStateFileDaoFactory.proxyProvideServiceStateFileDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * IncidenceDao and IncidenceTypeDao below are only consumed by getOrderRepository.
   */
  private IncidenceDao getIncidenceDao() {
    return RepositoryModule_ProvideIncidenceDaoFactory.proxyProvideIncidenceDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  private IncidenceTypeDao getIncidenceTypeDao() {
    return RepositoryModule_ProvideIncidenceTypeDaoFactory.proxyProvideIncidenceTypeDao(repositoryModule, Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assembles OrderRepository from the PlanningApi, six freshly obtained DAOs and the deferred
   * task queue. Worked count: one call reaches appComponent.provideDb() six times and
   * provideDeferredTaskQueue() once. Injecting a HomeViewModel, which also needs a
   * MessageRepository with its two DAOs, reaches provideDb() eight times in all.
   */
  private OrderRepository getOrderRepository() {
    return RepositoryModule_ProvideOrderRepositoryFactory.proxyProvideOrderRepository(repositoryModule, providePlanningApi$app_releaseProvider.get(), getWorkOrderDao(), getServiceDao(), getServiceStateDao(), getServiceStateFileDao(), getIncidenceDao(), getIncidenceTypeDao(), Preconditions.checkNotNull(appComponent.provideDeferredTaskQueue(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only repository backed by the Termotel side. Getting it may create the second Retrofit and
   * the TermotelApi on first use.
   */
  private TemperatureRepository getTemperatureRepository() {
    return RepositoryModule_ProvideTemperatureRepositoryFactory.proxyProvideTemperatureRepository(repositoryModule, provideTermotelApi$app_releaseProvider.get());
  }

  /**
   * Refueling data goes through the PlanningApi alone, with no DAO.
   */
  private RefuelingRepository getRefuelingRepository() {
    return RepositoryModule_ProvideRefuelingRepositoryFactory.proxyProvideRefuelingRepository(repositoryModule, providePlanningApi$app_releaseProvider.get());
  }

  /**
   * The order of assignments matters. appContextProvider must exist before the preferences factory
   * that wraps it, and both must exist before the Retrofit factories, which capture these provider
   * objects in create(). A factory created from a still-null field would keep that null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied from the builder so the private getters and the inner injector can read them later.
    this.appComponent = builder.appComponent;
    this.repositoryModule = builder.repositoryModule;
    // Holds builder.appComponent, which build() has already checked is non-null.
    this.appContextProvider = new AppContextProvider(builder.appComponent);
    // The factory only keeps the module and the context provider; nothing is created until get()
    // is called.
    this.providePreferencesProvider = RepositoryModule_ProvidePreferencesFactory.create(builder.repositoryModule, appContextProvider);
    // SingleCheck keeps the first Retrofit returned, and later get() calls reuse it. It does not
    // lock, so overlapping first calls from several threads may each run the factory before one
    // value is kept.
    this.provideRetrofitInterface$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvideRetrofitInterface$app_releaseFactory.create(appContextProvider, providePreferencesProvider));
    // The API factory pulls from the cached Retrofit provider, so both are built together on the
    // first PlanningApi request.
    this.providePlanningApi$app_releaseProvider = SingleCheck.provider(NetworkModule_ProvidePlanningApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider));
    // Same inputs as the planning Retrofit but TermotelNetworkModule's factory, giving an
    // independent cached client.
    this.provideRetrofitInterface$app_releaseProvider2 = SingleCheck.provider(TermotelNetworkModule_ProvideRetrofitInterface$app_releaseFactory.create(appContextProvider, providePreferencesProvider));
    // Built on first use from the Termotel Retrofit and reused afterwards.
    this.provideTermotelApi$app_releaseProvider = SingleCheck.provider(TermotelNetworkModule_ProvideTermotelApi$app_releaseFactory.create(provideRetrofitInterface$app_releaseProvider2));
  }

  /**
   * The exposed accessors from here to provideDeferredTaskQueue forward to AppComponent and turn a
   * null result into a NullPointerException carrying the fixed message.
   */
  @Override
  public Context appContext() {
    return Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Logger logger() {
    return Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotificationCenter provideNotificationCenter() {
    return Preconditions.checkNotNull(appComponent.provideNotificationCenter(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Returns whatever database AppComponent holds; this component keeps no reference of its own.
   */
  @Override
  public AppDatabase provideDb() {
    return Preconditions.checkNotNull(appComponent.provideDb(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public DeferredTaskQueue provideDeferredTaskQueue() {
    return Preconditions.checkNotNull(appComponent.provideDeferredTaskQueue(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Calls the module directly with the context instead of going through
   * providePreferencesProvider. The result is not stored, so each call asks the module again,
   * including the calls inside getMessageRepository and the view model injectors.
   */
  @Override
  public Preferences providePreferences() {
    return RepositoryModule_ProvidePreferencesFactory.proxyProvidePreferences(repositoryModule, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same cached instance on every call after the first.
   */
  @Override
  public PlanningApi providePlanningApi() {
    return providePlanningApi$app_releaseProvider.get();
  }

  /**
   * Same cached TermotelApi on every call after the first; the first call also creates the
   * Termotel Retrofit.
   */
  @Override
  public TermotelApi provideTermotelApi() {
    return provideTermotelApi$app_releaseProvider.get();
  }

  /**
   * Needs only the app context and is not cached. The view model injectors call this public method
   * directly for each FileRepository member they set.
   */
  @Override
  public FileRepository provideFileRepository() {
    return RepositoryModule_ProvideFileRepositoryFactory.proxyProvideFileRepository(repositoryModule, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call returns a new builder, and each build() returns a new injector. All of them read
   * this component's fields, so they see the same cached APIs.
   */
  @Override
  public ViewModelInjector.Builder viewModelInjectorBuilder() {
    return new ViewModelInjectorBuilder();
  }

  /**
   * Leaves the repository unchanged; no member is set here.
   */
  @Override
  public void inject(BaseRepository baseRepository) {
  }

  /**
   * Collects the inputs for one component. Setters return this for chaining and reject null
   * arguments immediately with NullPointerException.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * A missing module is replaced with a default instance, but a missing AppComponent is an error
     * because no default exists. For example, builder().build() without appComponent(...) throws
     * IllegalStateException whose message names AppComponent.
     */
    public RepositoryComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is passed whole and initialize copies from it, so later setter calls on the
      // same builder do not change this component.
      return new DaggerRepositoryComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The argument is only null-checked and then dropped. initialize creates the network
      // providers through static factory calls that take no module instance.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder termotelNetworkModule(TermotelNetworkModule termotelNetworkModule) {
      // Like networkModule(...): null-checked, not stored.
      Preconditions.checkNotNull(termotelNetworkModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Replaces the default module that build() would otherwise create.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required before build(). A null argument fails here rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Inner class: the injectors it builds read the enclosing component's fields and getters.
   */
  private final class ViewModelInjectorBuilder implements ViewModelInjector.Builder {
    @Override
    public ViewModelInjector build() {
      // The builder carries no state, so every injector it builds behaves the same.
      return new ViewModelInjectorImpl(this);
    }
  }

  /**
   * Each non-empty inject overload below delegates to a private method that sets members in a
   * fixed order and obtains each dependency at that moment. Overloads with empty bodies leave the
   * model as it is.
   */
  private final class ViewModelInjectorImpl implements ViewModelInjector {
    /**
     * Nothing is read from the builder.
     */
    private ViewModelInjectorImpl(ViewModelInjectorBuilder builder) {
    }

    /**
     * Four members: the logger and notification center come straight from AppComponent, while the
     * MessageRepository and FileRepository are obtained anew.
     */
    private MessagesViewModel injectMessagesViewModel(MessagesViewModel instance) {
      MessagesViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      MessagesViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      MessagesViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      MessagesViewModel_MembersInjector.injectNotificationCenter(instance, Preconditions.checkNotNull(appComponent.provideNotificationCenter(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(MessagesViewModel model) {
      injectMessagesViewModel(model);
    }

    /**
     * Nothing is injected for this item model.
     */
    @Override
    public void inject(IncidenceItemViewModel model) {
    }

    /**
     * The DocumentRepository set here is built over the MessageDao; see getDocumentRepository.
     */
    private DocumentsViewModel injectDocumentsViewModel(DocumentsViewModel instance) {
      DocumentsViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      DocumentsViewModel_MembersInjector.injectDocumentRepository(instance, getDocumentRepository());
      DocumentsViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(DocumentsViewModel model) {
      injectDocumentsViewModel(model);
    }

    /**
     * Same three members as NewMessageViewModel: logger, message repository and file repository.
     */
    private MessageDetailViewModel injectMessageDetailViewModel(MessageDetailViewModel instance) {
      MessageDetailViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      MessageDetailViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      MessageDetailViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(MessageDetailViewModel model) {
      injectMessageDetailViewModel(model);
    }

    /**
     * The widest injection in this class, with eight members. Preferences is asked for twice, once
     * directly and once inside getMessageRepository. The mobile device, message and order
     * repositories each reach the cached PlanningApi, so the first HomeViewModel injected can be
     * what creates the planning Retrofit.
     */
    private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
      HomeViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      HomeViewModel_MembersInjector.injectMobileDeviceRepository(instance, getMobileDeviceRepository());
      HomeViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      HomeViewModel_MembersInjector.injectAppContext(instance, Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method"));
      HomeViewModel_MembersInjector.injectPreferences(instance, providePreferences());
      HomeViewModel_MembersInjector.injectNotificationCenter(instance, Preconditions.checkNotNull(appComponent.provideNotificationCenter(), "Cannot return null from a non-@Nullable component method"));
      HomeViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      HomeViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(HomeViewModel model) {
      injectHomeViewModel(model);
    }

    private NewMessageViewModel injectNewMessageViewModel(NewMessageViewModel instance) {
      NewMessageViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      NewMessageViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      NewMessageViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(NewMessageViewModel model) {
      injectNewMessageViewModel(model);
    }

    /**
     * Only the logger and the file repository; no network client is touched.
     */
    private DocumentsGalleryViewModel injectDocumentsGalleryViewModel(DocumentsGalleryViewModel instance) {
      DocumentsGalleryViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      DocumentsGalleryViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(DocumentsGalleryViewModel model) {
      injectDocumentsGalleryViewModel(model);
    }

    /**
     * The repository is set before the logger here, the reverse of most injectors.
     */
    private MessageReceiversViewModel injectMessageReceiversViewModel(MessageReceiversViewModel instance) {
      MessageReceiversViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      MessageReceiversViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(MessageReceiversViewModel model) {
      injectMessageReceiversViewModel(model);
    }

    /**
     * This item model does receive members, unlike the empty item overloads.
     */
    private MessageReceiverItemViewModel injectMessageReceiverItemViewModel(MessageReceiverItemViewModel instance) {
      MessageReceiverItemViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      MessageReceiverItemViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      MessageReceiverItemViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(MessageReceiverItemViewModel model) {
      injectMessageReceiverItemViewModel(model);
    }

    /**
     * A document detail is served by MessageRepository here, not by DocumentRepository.
     */
    private DocumentDetailViewModel injectDocumentDetailViewModel(DocumentDetailViewModel instance) {
      DocumentDetailViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      DocumentDetailViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      DocumentDetailViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(DocumentDetailViewModel model) {
      injectDocumentDetailViewModel(model);
    }

    /**
     * Splash needs the device repository and preferences. Getting the repository creates the
     * planning Retrofit if nothing has done so yet.
     */
    private SplashViewModel injectSplashViewModel(SplashViewModel instance) {
      SplashViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      SplashViewModel_MembersInjector.injectMobileDeviceRepository(instance, getMobileDeviceRepository());
      SplashViewModel_MembersInjector.injectPreferences(instance, providePreferences());
      return instance;
    }

    @Override
    public void inject(SplashViewModel model) {
      injectSplashViewModel(model);
    }

    /**
     * Building the order repository touches six DAOs; see getOrderRepository.
     */
    private OrdersViewModel injectOrdersViewModel(OrdersViewModel instance) {
      OrdersViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      OrdersViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(OrdersViewModel model) {
      injectOrdersViewModel(model);
    }

    /**
     * The services list gets notifications and preferences besides the order repository.
     */
    private ServicesViewModel injectServicesViewModel(ServicesViewModel instance) {
      ServicesViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      ServicesViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      ServicesViewModel_MembersInjector.injectNotificationCenter(instance, Preconditions.checkNotNull(appComponent.provideNotificationCenter(), "Cannot return null from a non-@Nullable component method"));
      ServicesViewModel_MembersInjector.injectPreferences(instance, providePreferences());
      return instance;
    }

    @Override
    public void inject(ServicesViewModel model) {
      injectServicesViewModel(model);
    }

    /**
     * No members are set for this item model.
     */
    @Override
    public void inject(ServiceItemViewModel model) {
    }

    private ServiceDetailViewModel injectServiceDetailViewModel(ServiceDetailViewModel instance) {
      ServiceDetailViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      ServiceDetailViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      ServiceDetailViewModel_MembersInjector.injectNotificationCenter(instance, Preconditions.checkNotNull(appComponent.provideNotificationCenter(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(ServiceDetailViewModel model) {
      injectServiceDetailViewModel(model);
    }

    /**
     * No members are set for this item model.
     */
    @Override
    public void inject(ServiceStateItemViewModel model) {
    }

    @Override
    public void inject(ItemAttachmentViewModel model) {
    }

    /**
     * Three repositories, each from a separate getter call, so building this model reaches
     * provideDb() eight times through the message and order repositories.
     */
    private ServiceStateDetailViewModel injectServiceStateDetailViewModel(ServiceStateDetailViewModel instance) {
      ServiceStateDetailViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      ServiceStateDetailViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      ServiceStateDetailViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      ServiceStateDetailViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(ServiceStateDetailViewModel model) {
      injectServiceStateDetailViewModel(model);
    }

    /**
     * Logger and file repository only.
     */
    private ShareDataViewModel injectShareDataViewModel(ShareDataViewModel instance) {
      ShareDataViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      ShareDataViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(ShareDataViewModel model) {
      injectShareDataViewModel(model);
    }

    /**
     * Orders and files only; no message repository.
     */
    private FileViewerViewModel injectFileViewerViewModel(FileViewerViewModel instance) {
      FileViewerViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      FileViewerViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      FileViewerViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(FileViewerViewModel model) {
      injectFileViewerViewModel(model);
    }

    /**
     * The order repository goes to the setter named injectOrdersRepository.
     */
    private IncidencesNewViewModel injectIncidencesNewViewModel(IncidencesNewViewModel instance) {
      IncidencesNewViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      IncidencesNewViewModel_MembersInjector.injectOrdersRepository(instance, getOrderRepository());
      IncidencesNewViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      IncidencesNewViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(IncidencesNewViewModel model) {
      injectIncidencesNewViewModel(model);
    }

    private IncidencesViewModel injectIncidencesViewModel(IncidencesViewModel instance) {
      IncidencesViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      IncidencesViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(IncidencesViewModel model) {
      injectIncidencesViewModel(model);
    }

    /**
     * Identification sets preferences before the device repository.
     */
    private IdentificationViewModel injectIdentificationViewModel(IdentificationViewModel instance) {
      IdentificationViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      IdentificationViewModel_MembersInjector.injectPreferences(instance, providePreferences());
      IdentificationViewModel_MembersInjector.injectMobileDeviceRepository(instance, getMobileDeviceRepository());
      return instance;
    }

    @Override
    public void inject(IdentificationViewModel model) {
      injectIdentificationViewModel(model);
    }

    /**
     * Acceptance combines the device repository, the order repository and preferences.
     */
    private OrderAcceptanceViewModel injectOrderAcceptanceViewModel(
        OrderAcceptanceViewModel instance) {
      OrderAcceptanceViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      OrderAcceptanceViewModel_MembersInjector.injectMobileDeviceRepository(instance, getMobileDeviceRepository());
      OrderAcceptanceViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      OrderAcceptanceViewModel_MembersInjector.injectPreferences(instance, providePreferences());
      return instance;
    }

    @Override
    public void inject(OrderAcceptanceViewModel model) {
      injectOrderAcceptanceViewModel(model);
    }

    /**
     * Nothing is injected for this item model.
     */
    @Override
    public void inject(OrderItemViewModel model) {
    }

    /**
     * Order repository only, besides the logger.
     */
    private GpsCoordinatesViewModel injectGpsCoordinatesViewModel(GpsCoordinatesViewModel instance) {
      GpsCoordinatesViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      GpsCoordinatesViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(GpsCoordinatesViewModel model) {
      injectGpsCoordinatesViewModel(model);
    }

    /**
     * Four members. The order and message repositories together reach provideDb() eight times per
     * injection.
     */
    private FileGalleryViewModel injectFileGalleryViewModel(FileGalleryViewModel instance) {
      FileGalleryViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      FileGalleryViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      FileGalleryViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      FileGalleryViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      return instance;
    }

    @Override
    public void inject(FileGalleryViewModel model) {
      injectFileGalleryViewModel(model);
    }

    /**
     * Logger and file repository only.
     */
    private FolderGalleryViewModel injectFolderGalleryViewModel(FolderGalleryViewModel instance) {
      FolderGalleryViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      FolderGalleryViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(FolderGalleryViewModel model) {
      injectFolderGalleryViewModel(model);
    }

    /**
     * Logger and order repository only.
     */
    private BoxesViewModel injectBoxesViewModel(BoxesViewModel instance) {
      BoxesViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      BoxesViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(BoxesViewModel model) {
      injectBoxesViewModel(model);
    }

    /**
     * The temperatures dashboard uses the Termotel-backed repository, so the first injection here
     * can create the Termotel Retrofit and API.
     */
    private TemperaturesViewModel injectTemperaturesViewModel(TemperaturesViewModel instance) {
      TemperaturesViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      TemperaturesViewModel_MembersInjector.injectTemperaturesRepository(instance, getTemperatureRepository());
      TemperaturesViewModel_MembersInjector.injectPreferences(instance, providePreferences());
      return instance;
    }

    @Override
    public void inject(TemperaturesViewModel model) {
      injectTemperaturesViewModel(model);
    }

    /**
     * The dashboard fragment model gets nothing injected.
     */
    @Override
    public void inject(DashboardViewModel model) {
    }

    @Override
    public void inject(TempHistoricViewModel model) {
    }

    /**
     * The historic fragment model gets the logger and a temperature repository, without
     * preferences.
     */
    private TempHisViewModel injectTempHisViewModel(TempHisViewModel instance) {
      TempHisViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      TempHisViewModel_MembersInjector.injectTemperaturesRepository(instance, getTemperatureRepository());
      return instance;
    }

    @Override
    public void inject(TempHisViewModel model) {
      injectTempHisViewModel(model);
    }

    /**
     * Five members, the most after HomeViewModel. The refueling repository adds one more
     * PlanningApi consumer, and the order and message repositories reach provideDb() eight times.
     */
    private RefuelingViewModel injectRefuelingViewModel(RefuelingViewModel instance) {
      RefuelingViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      RefuelingViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      RefuelingViewModel_MembersInjector.injectMessageRepository(instance, getMessageRepository());
      RefuelingViewModel_MembersInjector.injectRefuelingRepository(instance, getRefuelingRepository());
      RefuelingViewModel_MembersInjector.injectFileRepository(instance, provideFileRepository());
      return instance;
    }

    @Override
    public void inject(RefuelingViewModel model) {
      injectRefuelingViewModel(model);
    }

    /**
     * Logger and order repository only.
     */
    private ServiceInfoViewModel injectServiceInfoViewModel(ServiceInfoViewModel instance) {
      ServiceInfoViewModel_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(appComponent.logger(), "Cannot return null from a non-@Nullable component method"));
      ServiceInfoViewModel_MembersInjector.injectOrderRepository(instance, getOrderRepository());
      return instance;
    }

    @Override
    public void inject(ServiceInfoViewModel model) {
      injectServiceInfoViewModel(model);
    }
  }

  /**
   * Static, so it holds no reference to the component, only to the AppComponent it was given.
   */
  private static class AppContextProvider implements Provider<Context> {
    private final AppComponent appComponent;

    /**
     * Stores the AppComponent without checking it. initialize passes builder.appComponent, which
     * build() has already verified.
     */
    AppContextProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent on each call instead of caching, so factories get whatever context it
     * returns at that moment. A null result throws NullPointerException.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(appComponent.appContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
