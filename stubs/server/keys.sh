#!/bin/sh
# Makes, once, the stand-in server's key pair (target/stub-server/server.p12) and the trust store that the
# app's JVM uses (target/stub-server/trust.p12), for the host names in stubs/server/hosts.
# Usage: keys.sh [project root] (default: the working directory). Password: $STUB_STOREPASS or changeit.
set -e
dir="${1:-.}/target/stub-server"
pass="${STUB_STOREPASS:-changeit}"
[ -f "$dir/server.p12" ] && [ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/trust.p12" "$dir/server.crt"
san="dns:api.wellness.example,dns:qaapi.wellness.example,dns:h5.wellness.example"
san="$san,dns:oss-cn-local.aliyuncs.com,dns:*.oss-cn-local.aliyuncs.com,dns:wellness-media.oss-cn-local.aliyuncs.com,ip:127.0.0.1"
keytool -genkeypair -alias stub-server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.wellness.example" \
  -ext "SAN=$san" -storetype PKCS12 -keystore "$dir/server.p12" -storepass "$pass" -keypass "$pass"
keytool -exportcert -alias stub-server -keystore "$dir/server.p12" -storepass "$pass" -rfc -file "$dir/server.crt"
keytool -importcert -noprompt -alias stub-server -file "$dir/server.crt" -storetype PKCS12 -keystore "$dir/trust.p12" -storepass "$pass"
