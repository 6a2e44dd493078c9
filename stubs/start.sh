#!/usr/bin/env bash
# Starts the app on the device stand-in, with the backend stand-in (and its collector) in the background.
# Run as root from the project root: port 443 on this machine's loopback addresses is used.
# `./stubs/start.sh phone` starts another phone (the device session alone) against the backend already running.
set -euo pipefail
cd "$(dirname "$0")/.."
if [ "${1:-}" != phone ]; then
    mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test < /dev/null
fi
CP="target/test-classes:target/classes:target/aar/classes.jar:$(cat target/classpath.txt)"
NET="-Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=target/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit"
if [ "${1:-}" != phone ]; then
    java -cp "$CP" $NET server.Backend > target/backend.log 2>&1 &
    BACKEND=$!
    trap 'kill $BACKEND 2>/dev/null' EXIT
    until grep -q "backend ready" target/backend.log 2>/dev/null; do sleep 0.2; done
    echo "backend ready (its log: target/backend.log, SMS codes: target/sms.txt)"
fi
java --add-opens=java.base/java.io=ALL-UNNAMED -cp "$CP" $NET -Drobolectric.usePreinstrumentedJars=false device.DeviceSession
