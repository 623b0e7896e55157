/*
 * Builds a new Host on each get call from eighteen suppliers held in the fields providerA through
 * providerR. get pulls one value from each supplier in field order, casts it to the type Host
 * expects in that position, and passes the eighteen values to the Host constructor in the same
 * order. Nothing is cached here, so each call yields a new Host, though whether its parts are new
 * depends on each supplier.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RequestHandlerFactory implements AdViewMarker {
    /**
     * Each supplier fills one fixed Host constructor slot, identified only by the position of its
     * letter.
     */
    public final ValueSupplier2 providerA;
    public final ValueSupplier2 providerB;
    public final ValueSupplier2 providerC;
    public final ValueSupplier2 providerD;
    public final ValueSupplier2 providerE;
    public final ValueSupplier2 providerF;
    public final ValueSupplier2 providerG;
    public final ValueSupplier2 providerH;
    public final ValueSupplier2 providerI;
    public final ValueSupplier2 providerJ;
    public final ValueSupplier2 providerK;
    public final ValueSupplier2 providerL;
    public final ValueSupplier2 providerM;
    public final ValueSupplier2 providerN;
    public final ValueSupplier2 providerO;
    public final ValueSupplier2 providerP;
    public final ValueSupplier2 providerQ;
    public final ValueSupplier2 providerR;

    /**
     * Arguments are stored by position, the first into providerA through the eighteenth into
     * providerR, so swapping two of them changes which value fills each Host slot.
     */
    public RequestHandlerFactory(Provider2 dispatcherA, Provider2 dispatcherB, Provider2 queueHandler, Provider2 taskHandler, Provider2 channelHandler, Provider2 executor, Provider2 serviceHandler, Provider2 scheduleHandler, Provider2 sensorReader, Provider2 taskReader, Provider2 fileHandler, Provider2 syncHandler, Provider2 configHandler, Provider2 uriReporter, Provider2 eventHandler, Provider2 pathHandler, Provider2 recordHandler, Provider2 loopHandler) {
        providerA = dispatcherA;
        providerB = dispatcherB;
        providerC = queueHandler;
        providerD = taskHandler;
        providerE = channelHandler;
        providerF = executor;
        providerG = serviceHandler;
        providerH = scheduleHandler;
        providerI = sensorReader;
        providerJ = taskReader;
        providerK = fileHandler;
        providerL = syncHandler;
        providerM = configHandler;
        providerN = uriReporter;
        providerO = eventHandler;
        providerP = pathHandler;
        providerQ = recordHandler;
        providerR = loopHandler;
    }

    @Override
    public final Object get() {
        // Suppliers are read in field order; a supplier that yields an object of the wrong type
        // fails here with ClassCastException before Host is built.
        RequestContext instanceA = (RequestContext) providerA.get();
        Dispatcher instanceB = (Dispatcher) providerB.get();
        QueueHandler instanceC = (QueueHandler) providerC.get();
        TaskHandler instanceD = (TaskHandler) providerD.get();
        ChannelHandler instanceE = (ChannelHandler) providerE.get();
        // The sixth supplier must yield a java.util.concurrent.Executor.
        Executor instanceF = (Executor) providerF.get();
        ServiceHandler serviceHandler = (ServiceHandler) providerG.get();
        ScheduleHandler scheduleHandler = (ScheduleHandler) providerH.get();
        SensorReader sensorReader = (SensorReader) providerI.get();
        TaskReader taskReader = (TaskReader) providerJ.get();
        FileHandler fileHandler = (FileHandler) providerK.get();
        SyncHandler syncHandler = (SyncHandler) providerL.get();
        ConfigHandler configHandler = (ConfigHandler) providerM.get();
        UriReporter uriReporter = (UriReporter) providerN.get();
        EventHandler eventHandler = (EventHandler) providerO.get();
        PathHandler pathHandler = (PathHandler) providerP.get();
        RecordHandler recordHandler = (RecordHandler) providerQ.get();
        LoopHandler loopHandler = (LoopHandler) providerR.get();
        // The argument order mirrors the fields, A first and R last, and must match the Host
        // constructor's parameter order.
        return new Host(
            instanceA,
            instanceB,
            instanceC,
            instanceD,
            instanceE,
            instanceF,
            serviceHandler,
            scheduleHandler,
            sensorReader,
            taskReader,
            fileHandler,
            syncHandler,
            configHandler,
            uriReporter,
            eventHandler,
            pathHandler,
            recordHandler,
            loopHandler
        );
    }
}
