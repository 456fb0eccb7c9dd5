#!/bin/bash
# Bouwt de resources (zie ../shared/BUILD-NOTES.md): pakt de AAR's uit, zet hun klassen op het
# klassenpad, laat aapt R en het resource-APK voor Robolectric maken en maakt het certificaat
# van de stand-in servers.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar-x" "$T/generated-sources/aapt"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt" "$T/tmp"
RES=() PAKKETTEN=()
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  case $(basename "$d") in
    monitor-*|espresso-idling-resource-*) unzip -qo "$d/classes.jar" -d "$T/test-classes"; continue ;;
  esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  PAKKETTEN+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PAKKETTEN[*]}")" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# de vastgelegde R.java blijft
rm "$T/generated-sources/aapt/com/callafen/weerwaarschuwer/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.callafen.weerwaarschuwer
PROPS
if [ ! -f "$T/stubtrust.p12" ]; then
  keytool -genkeypair -keyalg RSA -alias stub -dname CN=weerdata.example -validity 3650 \
    -ext SAN=dns:weerdata.example,dns:weerkaarten.example,dns:geocoder-dienst.example \
    -storetype PKCS12 -keystore "$T/stubcert.p12" -storepass weerstub -keypass weerstub
  keytool -exportcert -alias stub -keystore "$T/stubcert.p12" -storepass weerstub -file "$T/stub.cer"
  keytool -importcert -noprompt -alias stub -file "$T/stub.cer" -storetype PKCS12 \
    -keystore "$T/stubtrust.p12" -storepass weerstub
fi
