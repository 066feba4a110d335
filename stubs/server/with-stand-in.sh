#!/usr/bin/env bash
# Runs a command while the stand-in for the publisher's API servers (ApiStandIn.java) listens on
# 127.0.0.1:80/443/8983, e.g. `bash stubs/server/with-stand-in.sh mvn -B test`; exits with its status.
set -u
here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
state="$(cd "$here/../.." && pwd)/target/stand-in"
pass=standin
ports="80 443 8983"
mkdir -p "$state"

answers() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }

if [ ! -f "$state/server.p12" ] || [ ! -f "$state/truststore.p12" ]; then
  rm -f "$state/server.p12" "$state/truststore.p12" "$state/server.crt"
  keytool -genkeypair -alias api.publisher.example -keyalg RSA -keysize 2048 -validity 3650 \
      -dname "CN=api.publisher.example" -ext "SAN=dns:api.publisher.example" \
      -keystore "$state/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass" -noprompt &&
    keytool -exportcert -rfc -alias api.publisher.example -keystore "$state/server.p12" -storepass "$pass" \
      -file "$state/server.crt" &&
    keytool -importcert -alias api.publisher.example -file "$state/server.crt" \
      -keystore "$state/truststore.p12" -storetype PKCS12 -storepass "$pass" -noprompt ||
    { echo "with-stand-in: could not make the certificate" >&2; exit 1; }
fi

for p in $ports; do
  if answers "$p"; then echo "with-stand-in: port $p is already in use" >&2; exit 1; fi
done

: > "$state/reports.txt"
java "$here/ApiStandIn.java" "$here/data" "$state" > "$state/server.log" 2>&1 &
pid=$!
trap 'kill "$pid" 2>/dev/null; wait "$pid" 2>/dev/null' EXIT
trap 'exit 130' INT TERM

for i in $(seq 1 120); do
  up=1
  for p in $ports; do answers "$p" || up=0; done
  [ "$up" = 1 ] && break
  if ! kill -0 "$pid" 2>/dev/null; then
    echo "with-stand-in: server stopped, see $state/server.log" >&2; exit 1
  fi
  sleep 0.5
done
if [ "$up" != 1 ]; then echo "with-stand-in: server did not answer, see $state/server.log" >&2; exit 1; fi

"$@"
status=$?
exit "$status"
