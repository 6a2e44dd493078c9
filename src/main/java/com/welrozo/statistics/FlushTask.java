package com.welrozo.statistics;

class FlushTask implements Runnable {

    @Override
    public void run() {
        HuPuMountInterface.flush();
    }
}
